/*
 * Stand-in for the i18n library: builds the messages object from the @DefaultString texts alone.
 */
package com._1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

/**
 * Создает объекты интерфейсов сообщений.
 *
 */
public final class LocalizableFactory {

    private LocalizableFactory() {
    }

    /**
     * Создает объект интерфейса, каждый метод которого возвращает текст из своей аннотации
     * «DefaultString» с подставленными аргументами вызова.
     *
     * @param  type интерфейс сообщений
     * @return объект интерфейса
     */
    public static <T> T create(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> MessageFormat.format(method.getAnnotation(DefaultString.class).value(), args)));
    }

}
