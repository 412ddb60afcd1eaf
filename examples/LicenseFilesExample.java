/*
 * Command-line walk-through of the license file helpers. It stores each TEXT argument in DIR as a
 * date-named license and reads back every license found. It then backs up the first one under a
 * dated name, deletes it, and lists DIR again with backups included. Helper failures end the run
 * with exit code 1, and too few arguments end it with code 2.
 */
import com._1c.license.activator.file.FileCover;
import com._1c.license.activator.file.FileReadException;
import com._1c.license.activator.file.FileRemoveException;
import com._1c.license.activator.file.FileWriteException;
import com._1c.license.activator.file.Finder;
import com._1c.license.activator.file.LicenseFileNameGenerator;
import com._1c.license.activator.file.Remover;

import java.io.File;
import java.nio.file.Path;
import java.util.Date;

/**
 * Записывает файлы лицензий в каталог, находит их, делает резервную копию первого и удаляет его.
 *
 * Запуск: java -cp target/classes examples/LicenseFilesExample.java КАТАЛОГ ТЕКСТ...
 */
public class LicenseFilesExample {

    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: LicenseFilesExample DIR TEXT...");
            System.exit(2);
        }
        final File dir = new File(args[0]);
        try {
            final long start = System.currentTimeMillis();
            for (int i = 1; i < args.length; i++) {
                // Timestamps one second apart (i = 1 gives start, i = 3 gives start + 2000 ms)
                // keep the seconds-precision names distinct, since FileCover will not write over
                // an existing file.
                final Path written = new FileCover(dir).putBase64File(new Date(start + (i - 1) * 1000L), args[i]);
                System.out.println("written: " + written);
            }

            final File[] licenses = new Finder(dir).getLicenses(false);
            for (final File license : licenses) {
                System.out.println("license: " + license.getName() + " = " + new FileCover(license).getBase64File());
            }

            final Path first = licenses[0].toPath();
            final String text = new FileCover(first.toFile()).getBase64File();
            final File backup = new File(dir, LicenseFileNameGenerator.generateOldLicName(first, new Date()));
            new FileCover(backup).putBase64File(text);
            // Deleting only after the backup is written keeps the original if that write fails.
            new Remover(first).remove();
            System.out.println("backup: " + backup.getName()
                    + ", restores as: " + LicenseFileNameGenerator.generateLicName(backup.toPath()));

            // Passing true also lists .oldlic backups, so the new backup appears here.
            for (final File file : new Finder(dir).getLicenses(true)) {
                System.out.println("found: " + file.getName());
            }
        } catch (FileWriteException | FileReadException | FileRemoveException ex) {
            System.err.println(ex.getMessage());
            System.exit(1);
        }
    }

}
