/*
 * Runs Morse.main as the command-line program with System.out captured. It compares what the
 * program prints, and what it writes into a temporary folder, with the expected banner, hint, help
 * and translation output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MorseTest {
    private static final String BANNER = "Morse v1.0 - Copyright by Sample Studio.";
    private static final String TEXT = "sos ahoj";
    private static final String CODE = ".../---/...//.-/..../---/.---";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static byte[] runBytes(String... args) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The capture stream autoflushes, and finally restores the old stream even if main throws,
        // so later tests still print to the console.
        System.setOut(new PrintStream(out, true));
        try {
            Morse.main(args);
        } finally {
            System.setOut(old);
        }
        return out.toByteArray();
    }

    private static String run(String... args) throws Exception {
        // Decodes with the platform charset; the hint test decodes the raw bytes itself as Cp852
        // instead.
        return new String(runBytes(args));
    }

    private static String console(String... args) throws Exception {
        // Maps the platform line separator to a newline so expected strings hold on any system.
        return run(args).replace(System.lineSeparator(), "\n");
    }

    private String file(String content) throws Exception {
        File f = dir.newFile();
        Files.write(f.toPath(), content.getBytes());
        return f.getPath();
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void noArgumentsOrAWrongSwitchGiveTheHint() throws Exception {
        // The banner is followed directly by the hint with no line break, and the hint is printed
        // without a trailing line separator.
        assertEquals(BANNER + "Morse -h for help.", new String(runBytes(), "Cp852"));
        assertEquals(BANNER + "Prosim spusťte Morse -h pro nápovědu.", new String(runBytes("-x"), "Cp852"));
        assertEquals(BANNER + "Prosím spusťte Morse -h pro nápovědu.", new String(runBytes("-x", "a", "b"), "Cp852"));
    }

    @Test
    public void helpShowsHelpTxt() throws Exception {
        String help = read("help.txt");
        // help.txt is read relative to the working directory; six arguments also fall through to
        // the help text.
        assertEquals(BANNER + help + System.lineSeparator(), run("-h"));
        assertEquals(BANNER + help + System.lineSeparator(), run("1", "2", "3", "4", "5", "6"));
    }

    @Test
    public void translatesTheArgumentOnTheConsole() throws Exception {
        assertEquals(BANNER + "\n" + CODE + "\n", console("-tm", "SOS Ahoj"));
        assertEquals(BANNER + "\n" + TEXT + "\n", console("-fm", CODE));
    }

    @Test
    public void translatesAFileOnTheConsole() throws Exception {
        assertEquals(BANNER + "\n" + CODE + "\n", console("-tm", "-ff", file("SOS ahoj\n")));
        assertEquals(BANNER + "\n" + TEXT + "\n", console("-fm", "-ff", file(CODE + "\n")));
    }

    @Test
    public void writesTheArgumentsTranslationToAFile() throws Exception {
        String out = dir.getRoot() + "/out.txt";
        // Writing to a file leaves only the banner on the console; the second run overwrites the
        // same path.
        assertEquals(BANNER, run("-tm", "-tf", out, "SOS ahoj"));
        assertEquals(CODE, read(out));
        run("-fm", "-tf", out, CODE);
        assertEquals(TEXT, read(out));
    }

    @Test
    public void translatesAFileIntoAFile() throws Exception {
        String out = dir.getRoot() + "/out.txt";
        run("-tm", "-ff", file("SOS ahoj\n"), "-tf", out);
        assertEquals(CODE, read(out));
        run("-fm", "-ff", file(CODE + "\n"), "-tf", out);
        assertEquals(TEXT, read(out));
    }

    @Test
    public void textToMorseSkipsWhiteSpaceRunsAndCharactersWithoutCode() throws Exception {
        // Words "12", ",!" and "x?" give .----/..---, nothing, and -..-; the empty middle word is
        // dropped, leaving a single //.
        assertEquals(BANNER + "\n.----/..---//-..-\n", console("-tm", " 12 \t ,!  x? "));
    }

    @Test
    public void morseToTextSkipsWhiteSpaceAroundAndGroupsWithoutCode() throws Exception {
        assertEquals(BANNER + "\nab c\n", console("-fm", "\n .-/-...//......//-.-./...... \n"));
    }

    @Test
    public void aWriteErrorIsPrinted() throws Exception {
        // The folder itself as output path makes the write fail, and the error follows the banner
        // on the same line.
        assertTrue(run("-tm", "-tf", dir.getRoot().getPath(), TEXT).startsWith(BANNER + "Chyba: "));
    }
}
