/*
 * A single shared Readiness annotation instance, for code that needs this qualifier as a value at
 * run time.
 */
package org.eclipse.microprofile.health;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Annotation literal for {@link Readiness}.
 */
public class Readiness_ArcAnnotationLiteral extends AnnotationLiteral<Readiness> implements Readiness {

    public static final Readiness_ArcAnnotationLiteral INSTANCE = new Readiness_ArcAnnotationLiteral();
}
