package com._1c.license.activator.file;

import com._1c.g5.i18n.DefaultString;
import com._1c.g5.i18n.Localizable;
import com._1c.g5.i18n.LocalizableFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

/**
 * Позволяет работать с файлами или каталогами, в которых хранятся файлы.
 *
 */
public class FileCover {

    private final File file;

    /**
     * The same wrapped path serves as the target file for putBase64File(String) and as the target
     * directory for putBase64File(Date, String).
     */
    public FileCover(File file) {
        this.file = file;
    }

    /**
     * Создает заданный ранее файл и записывает в него информацию. Если файл уже существует, выбрасывает исключение.
     *
     * @param  base64 информация для записи в файл
     */
    public Path putBase64File(String base64) throws FileWriteException {
        return putBase64(null, base64);
    }

    /**
     * Создает файл в заданном ранее каталоге. Генерирует имя файла по заданному времени и записывает в него
     * информацию. Если файл уже существует, выбрасывает исключение.
     *
     * @param  date время на основе которого следует создавать имя файла
     * @param  base64 информация для записи в файл
     */
    public Path putBase64File(Date date, String base64) throws FileWriteException {
        if (date == null) {
            throw new IllegalArgumentException("date is null");
        }
        return putBase64(date, base64);
    }

    /**
     * Возвращает содержимое файла до первого символа «:» или все содержимое, если такого символа нет.
     *
     * @return информация из файла
     */
    public String getBase64File() throws FileReadException {
        try {
            final String content = new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
            // Everything after the first colon is dropped, so the returned text never contains
            // ':'.
            final int colonIndex = content.indexOf(":");
            if (colonIndex == -1) {
                return content;
            }
            return content.substring(0, colonIndex);
        } catch (IOException ex) {
            throw new FileReadException(IMessagesList.Messages.cant_read_license(file.getAbsolutePath()), ex);
        }
    }

    /**
     * A null date means write to the wrapped file itself; a non-null date means the wrapped file
     * is a directory and the name comes from the timestamp.
     */
    private Path putBase64(Date date, String base64) throws FileWriteException {
        final File dir;
        final String name;
        if (date == null) {
            // getParentFile() returns null for a bare relative name such as "a.lic", so dir may be
            // null here and the file is then created relative to the working directory.
            dir = this.file.getParentFile();
            name = this.file.getName();
        } else {
            dir = this.file;
            name = LicenseFileNameGenerator.generateLicName(date);
        }
        if (dir != null && !dir.exists()) {
            try {
                // The result of mkdirs() is not checked; if it fails, the failure shows up later
                // as an IOException from Files.write.
                dir.mkdirs();
            } catch (SecurityException ex) {
                throw new FileWriteException(IMessagesList.Messages.cant_create_folder(dir.getAbsolutePath()), ex);
            }
        }
        final File forCreate;
        if (dir == null) {
            forCreate = new File(name);
        } else {
            forCreate = new File(dir, name);
        }
        try {
            // Two writes within the same second produce the same timestamped name, so the second
            // write stops here instead of overwriting the first.
            if (forCreate.exists()) {
                throw new FileWriteException(IMessagesList.Messages.already_exist(forCreate.getAbsolutePath()));
            }
            // With default options Files.write creates or truncates the file, so the exists()
            // check above is the only guard against replacing a file.
            Files.write(forCreate.toPath(), base64.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new FileWriteException(IMessagesList.Messages.cant_write_license(forCreate.getAbsolutePath()), ex);
        }
        return forCreate.toPath();
    }

    @Localizable
    interface IMessagesList {

        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("Cannot create directory: \"{0}\".")
        String cant_create_folder(String dir);

        @DefaultString("Cannot create file: \"{0}\".")
        String cant_write_license(String fileName);

        @DefaultString("Cannot create file: \"{0}\". The file name is not unique.")
        String already_exist(String fileName);

        @DefaultString("Cannot read file: \"{0}\".")
        String cant_read_license(String fileName);
    }

}
