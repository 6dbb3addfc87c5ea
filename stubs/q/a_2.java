// Stand-in for the custom-tabs intent builder; its callers only make one.
package q;

public class a_2 {
}
