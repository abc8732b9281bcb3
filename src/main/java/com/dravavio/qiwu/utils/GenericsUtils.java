/*
 * Reads a class's declared type argument at run time by reflecting on its generic superclass.
 */
package com.dravavio.qiwu.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具
 */
public class GenericsUtils {

    /**
     * The first type argument of the class's generic superclass, e.g. APIEntity&lt;String&gt; for
     * a subclass of APICallback&lt;APIEntity&lt;String&gt;&gt;.
     *
     * @throws RuntimeException when the superclass has no type argument
     */
    public static Type getSuperType(Class<?> clazz) {
        Type superclass = clazz.getGenericSuperclass();
        // A subclass of a raw type, anonymous or not, has a plain Class as its superclass instead
        // of a ParameterizedType.
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException(clazz.getName() + " 未指定泛型参数");
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
