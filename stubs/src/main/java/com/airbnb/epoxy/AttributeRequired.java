// Stands in for Epoxy's AttributeRequired annotation, which marks a generated model's setter
// parameter as a required attribute; the served epoxy-annotations 5.1.3 jar lacks it.
package com.airbnb.epoxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface AttributeRequired {
}
