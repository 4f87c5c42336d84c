/*
 * Provides one shared KubernetesResources annotation instance, whose equality and hash come from
 * AnnotationLiteral by annotation type and member values.
 */
package io.quarkus.kubernetes.client;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Annotation literal for {@link KubernetesResources}.
 */
public class KubernetesResources_ArcAnnotationLiteral extends AnnotationLiteral<KubernetesResources> implements KubernetesResources {

    public static final KubernetesResources_ArcAnnotationLiteral INSTANCE = new KubernetesResources_ArcAnnotationLiteral();
}
