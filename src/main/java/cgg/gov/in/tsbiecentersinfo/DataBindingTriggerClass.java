/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package cgg.gov.in.tsbiecentersinfo;

public class DataBindingTriggerClass {
}
