/*
 * Describes one message field by kind, number and packing, and is comparable so fields can be
 * ordered.
 */
package app.auth;

public interface DescriptorField extends Comparable {
    FieldKind getFieldKind();

    int getNumber();

    boolean isPacked();
}
