/*
 * Stand-in for the i18n library: holds the text of a message in place of a translation.
 */
package com._1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Текст сообщения по умолчанию; «{0}», «{1}», … заменяются аргументами вызова.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultString {

    String value();

}
