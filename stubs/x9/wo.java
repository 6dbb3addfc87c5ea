// Stand-in for the ads SDK's native ad options.
package x9;

public class wo {
}
