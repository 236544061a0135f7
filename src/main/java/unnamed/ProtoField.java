/*
 * Annotation with a required tag number and an IntEncoding defaulting to DEFAULT.
 */
package unnamed;

public @interface ProtoField {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
