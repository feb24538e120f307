import java.io.BufferedReader;
import java.io.InputStreamReader;

// This program is about chain matrix multiplication.
// Matrix multiplication satisfies the associative law,
// which means (A * B) * C = A * (B * C).
// For a multiplication of a series of matrices
// for example (A * B * C), there are two ways to
// do this for the above example.
// One way is to do first A * B,
// then multiply the result with matrix C.
// The second way is to first do B * C,
// then multiply matrix A by the result.
// The product matrices will be the same no matter
// which way it does, so we only want to do the smallest
// number of multiplications.
//
// For example, assume:
//
//                   A is a 50 by 20 matrix
//                   B is a 20 by 200 matrix
//                   C is a 200 by 5 matrix
//
// So for the above example, we have:
// (A * B) * C needs 50 * 20 * 200 + 50 * 200 * 5 = 250000;
// A * (B * C) needs 20 * 200 * 5 + 50 * 20 * 5 = 25000;
// The second way is much better than the first, because it
// needs less multiplications.
//
// The purpose of this program is to find the number
// of multiplications, and determine how to do matrices
// multiplication so as to use least multiplications.

public class chain {
  public static BufferedReader in = new BufferedReader(
      new InputStreamReader(System.in));
  public static void main(String args[]) throws Exception {
    int n, dims[];
    System.out.print("Please enter number of matrices:  ");
    n = Integer.parseInt(in.readLine());
    // Zero or negative counts also stop here, before any array is sized.
    if (n <= 1) {
      System.out.println("You need zero multiplications.");
      return;
    }
    // Adjacent matrices share a size, so n matrices need n+1 values; matrix i is dims[i-1] by
    // dims[i].
    dims = new int[n + 1]; // dimention of series of matrices
    System.out.print("Please enter the number of rows in matrix 1:  ");
    dims[0] = Integer.parseInt(in.readLine());
    for (int i = 1; i < n; i++) {
      System.out.print("Please enter the number of columns in matrix "
          + i + " and rows in matrix " + (i + 1) + ":  ");
      dims[i] = Integer.parseInt(in.readLine());
    }
    System.out.print("Please enter the number of columns in matrix "
        + n + ":  ");
    dims[n] = Integer.parseInt(in.readLine());
    // Only cells with i <= j are read, but all are created so none is null.
    Table tb[][] = new Table[n][n];
    for (int i = 0; i < n; i++)
      for (int j = 0; j < n; j++)
        tb[i][j] = new Table();
    System.out.println("You need "
        + Compute(dims, n, tb) + " multiplications.");
    PrintPars(0, n - 1, tb);
    System.out.println();
  }
  // Compute smallest multiplications and record index
  // to determine how to do the matrices multiplication
  public static int Compute(int dims[], int n, Table tb[][]) {
    // initialize the problem
    for (int i = 0; i < n; i++) {
      tb[i][i].mults = 0;
      tb[i][i].best = i;
    }
    // get smallest multiplication and indicate record
    for (int l = 2; l <= n; l++) {
      // Shorter chains are filled first, since every split reads only sub-chains shorter than l.
      for (int i = 0; i <= n - l; i++) {
        // Start with the split after matrix i; the loop below tries the rest, up to the one before
        // the last matrix.
        tb[i][i+l-1].mults = tb[i][i].mults
            + tb[i+1][i+l-1].mults
            + dims[i] * dims[i+1] * dims[i+l];
        tb[i][i+l-1].best = i;
        // if middle compute less, record new result
        for (int k = i + 1; k < i+l-1; k++) {
          int comp = tb[i][k].mults
              + tb[k+1][i+l-1].mults
              + dims[i] * dims[k+1] * dims[i+l];
          // Strict comparison keeps the leftmost split on ties.
          if (comp < tb[i][i+l-1].mults) {
            tb[i][i+l-1].mults = comp;
            tb[i][i+l-1].best = k;
          }
        }
      }
    }
    // For dims 50,20,200,5 this returns 25000 with best 0, printed as ( 1 ( 2  3 )).
    return tb[0][n - 1].mults;
  }
  // use recursion to print out the parenthesization
  public static void PrintPars(int m, int n, Table tb[][]) {
    // A single matrix ends the recursion and is printed by its 1-based number.
    if (m == n) {
      System.out.print(" " + (m + 1) + " ");
      return;
    }
    System.out.print("(");
    PrintPars(m, tb[m][n].best, tb);
    PrintPars(tb[m][n].best + 1, n, tb);
    System.out.print(")");
  }
}
