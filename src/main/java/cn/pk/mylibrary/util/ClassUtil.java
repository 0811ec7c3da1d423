/*
 * Reads the generic type arguments of an object's direct superclass to find the ViewModel and
 * ViewBinding classes it was declared with. Both public methods delegate to getGenericClass, each
 * with a different filter type.
 */
package cn.pk.mylibrary.util;

import androidx.lifecycle.AndroidViewModel;
import androidx.viewbinding.ViewBinding;

import cn.pk.mylibrary.viewmodel.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    public static <T> Class<T> getViewModel(Object o) {   //如果没有AndroidViewModel子类，则为null
        Class<T> vmClass = getGenericClass(o.getClass(), AndroidViewModel.class);
        // For class A extends Base<MainViewModel, ActivityMainBinding>, this yields MainViewModel.
        // The AndroidViewModel and NoViewModel classes themselves also give null.
        if (vmClass == null || vmClass == AndroidViewModel.class || vmClass == NoViewModel.class) {
            return null;
        }
        return vmClass;
    }

    public static <T> Class<T> getViewBinding(Object o) {  //如果没有ViewBinding，则为null
        return getGenericClass(o.getClass(), ViewBinding.class);
    }

    private static <T> Class<T> getGenericClass(Class<?> clazz, Class<?> filterClazz) {
        // Only the direct superclass is inspected. The first type argument assignable to
        // filterClazz wins, in declaration order, and a superclass without type arguments gives
        // null.
        Type type = clazz.getGenericSuperclass();
        if (type != null && type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type t : types) {
                Class<T> genericClass = (Class<T>) t;
                if (filterClazz.isAssignableFrom(genericClass)) {
                    return genericClass;
                }
            }
        }
        return null;
    }
}
