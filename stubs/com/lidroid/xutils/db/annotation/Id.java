// Stand-in for xUtils 2 com.lidroid.xutils.db.annotation.Id: marks the primary-key field
// (without it, a field named "id" or "_id" is the key, as in xUtils). An int/long key is
// auto-incremented.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
    String column() default "";
}
