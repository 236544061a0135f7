/*
 * Concrete HelperBase that only forwards its host to the superclass.
 */
package unnamed;

public final class BaseHelperDelegate extends HelperBase {

    public BaseHelperDelegate(HelperHost host) {
        super(host);
    }
}
