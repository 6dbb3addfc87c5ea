// Stand-in for the ads SDK's client API handle.
package y8;

public class j_2 {
}
