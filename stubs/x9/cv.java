// Stand-in for the ads SDK's mediation adapter creator.
package x9;

public class cv {
}
