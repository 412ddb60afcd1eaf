package com._1c.license.activator.file;

/**
 * Выбрасывается, если не удалось удалить файл лицензии.
 *
 */
public class FileRemoveException extends Exception {

    /**
     * Fixed serialization version; change it only with the serialized form.
     */
    private static final long serialVersionUID = 1L;

    public FileRemoveException(String message) {
        super(message);
    }

}
