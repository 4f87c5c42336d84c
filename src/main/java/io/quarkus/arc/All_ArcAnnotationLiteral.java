/*
 * Shares one instance of the All annotation literal, usable wherever All is needed as a runtime
 * value.
 */
package io.quarkus.arc;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Annotation literal for {@link All}.
 */
public class All_ArcAnnotationLiteral extends AnnotationLiteral<All> implements All {

    public static final All_ArcAnnotationLiteral INSTANCE = new All_ArcAnnotationLiteral();
}
