// The table class indicates the number of multiplications
// and the index mark
class Table {
  /**
   * Least multiplications for the chain from matrix i to j.
   */
  public int mults; // multiplications count
  /**
   * Split point: left part i..best, right part best+1..j.
   */
  public int best;  // index marking point
}
