import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import org.junit.Test;

// Drives chain.main as a user does: answers go in through chain.in,
// and what it prints is read back from System.out.
public class chainTest {
  static String run(String typed) throws Exception {
    PrintStream saved = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    chain.in = new BufferedReader(new StringReader(typed));
    System.setOut(new PrintStream(shown, true));
    try {
      chain.main(new String[0]);
    } finally {
      System.setOut(saved);
    }
    return shown.toString();
  }

  @Test
  public void threeMatricesTakeTheCheaperOrder() throws Exception {
    String out = run("3\n50\n20\n200\n5\n");
    assertTrue(out, out.contains("You need 25000 multiplications."));
    assertTrue(out, out.contains("( 1 ( 2  3 ))"));
  }

  @Test
  public void oneOrFewerMatricesEndAtOnce() throws Exception {
    for (String n : new String[] {"1", "0", "-2"}) {
      String out = run(n + "\n");
      assertTrue(out, out.contains("You need zero multiplications."));
      assertFalse(out, out.contains("matrix"));
    }
  }

  @Test
  public void splitRules() throws Exception {
    // 30x35, 35x15, 15x5, 5x10: 1..4 splits after 3, 2..4 after 3,
    // so the first guess is replaced; 1..3 keeps its first split.
    String out = run("4\n30\n35\n15\n5\n10\n");
    assertTrue(out, out.contains("You need 9375 multiplications."));
    assertTrue(out, out.contains("(( 1 ( 2  3 )) 4 )"));
    // Three 2x2 matrices cost 16 either way: the leftmost split stays.
    out = run("3\n2\n2\n2\n2\n");
    assertTrue(out, out.contains("You need 16 multiplications."));
    assertTrue(out, out.contains("( 1 ( 2  3 ))"));
  }
}
