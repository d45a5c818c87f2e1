package cu.tellezdm.simbag;

/**
 * Trigger class to generate the databinding classes.
 */
public class DataBindingTriggerClass {
}
