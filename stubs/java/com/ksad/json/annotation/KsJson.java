// Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: the JSON marker its records carry; no ad SDK runs here.
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KsJson {
}
