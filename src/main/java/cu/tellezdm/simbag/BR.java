package cu.tellezdm.simbag;

/**
 * A generated class containing fields for all variables from the data binding expressions
 * in XML layout files.
 */
public class BR {
    /**
     * Zero is the id data binding uses to mean every bindable property.
     */
    public static final int _all = 0;
}
