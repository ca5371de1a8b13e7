/*
 * Converts lowercase letters and digits to Morse code and back through two parallel tables. Its
 * wrappers take text from an argument or from Morse.readFromFile, and either print the result or
 * write it to a file.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;

/*
 * Překlad mezi textem a Morseovým kódem: písmena slova odděluje "/", slova "//".
 */
public class Translator {
    /**
     * Index i of LETTERS pairs with entry i of CODES, so both lists must keep the same order.
     */
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final List<String> CODES = Arrays.asList(
        ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
        "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
        "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.");

    // Each run of white space is one word gap; a character with no code is left out.
    public String translateText(String text){
        StringBuilder out = new StringBuilder();
        // Trimming keeps leading space from making an empty first word; blank text gives an empty
        // result.
        for(String word : text.trim().split("\\s+")){
            StringBuilder code = new StringBuilder();
            for(char c : word.toCharArray()){
                // Uppercase is not found, so callers lowercase first: "sos ahoj" becomes
                // .../---/...//.-/..../---/.---.
                int i = LETTERS.indexOf(c);
                if(i >= 0)
                    code.append(code.length() == 0 ? "" : "/").append(CODES.get(i));
            }
            // Words with no coded character are dropped, so no empty group sits between
            // separators.
            if(code.length() != 0)
                out.append(out.length() == 0 ? "" : "//").append(code);
        }
        return out.toString();
    }

    // A group that is no code is left out.
    public String translateMorse(String code){
        StringBuilder out = new StringBuilder();
        // In .-///-... the second word splits into an empty group, which matches no code, and
        // -..., so the result is "a b".
        for(String word : code.trim().split("//")){
            StringBuilder text = new StringBuilder();
            for(String letter : word.split("/")){
                int i = CODES.indexOf(letter);
                if(i >= 0)
                    text.append(LETTERS.charAt(i));
            }
            if(text.length() != 0)
                out.append(out.length() == 0 ? "" : " ").append(text);
        }
        return out.toString();
    }

    public String readFromFile(String path){
        return Morse.readFromFile(path);
    }

    public void writeToFile(String text, String path){
        // An existing file is overwritten; a failure is only printed, so callers get no sign of
        // it.
        try(Writer out = new FileWriter(path)){
            out.write(text);
        } catch (IOException e){
            System.out.println("Chyba: "+e.getMessage());
        }
    }

    // Výsledek na vlastním řádku pod úvodním textem, který Morse vypisuje bez konce řádku.
    private void print(String result){
        System.out.println();
        System.out.println(result);
    }

    public void toMorseText(String text){
        print(translateText(text.toLowerCase()));
    }

    public void fromMorseText(String code){
        print(translateMorse(code));
    }

    public void toMorseFile(String inFile){
        toMorseText(readFromFile(inFile));
    }

    public void fromMorseFile(String inFile){
        fromMorseText(readFromFile(inFile));
    }

    /**
     * Output path comes first, unlike the one-argument toMorseFile, which reads an input path.
     */
    public void toMorseFile(String outFile, String text){
        writeToFile(translateText(text.toLowerCase()), outFile);
    }

    public void fromMorseFile(String outFile, String code){
        writeToFile(translateMorse(code), outFile);
    }

    public void toMorseFiles(String inFile, String outFile){
        toMorseFile(outFile, readFromFile(inFile));
    }

    public void fromMorseFiles(String inFile, String outFile){
        fromMorseFile(outFile, readFromFile(inFile));
    }
}
