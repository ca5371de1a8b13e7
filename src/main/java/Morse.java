/*
 * Entry point of the program. It reads the command-line switches and, according to how many
 * arguments there are, either prints help, opens the GUI or hands the text or file names to a
 * shared Translator for conversion in either direction. Console messages go through a PrintWriter
 * over standard output encoded as Cp852, while the help text is printed with System.out directly.
 * The static Translator is created before any branch runs, so runGui can pass it to the window.
 */
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class Morse{
    static Translator translate;
    static Gui guiMorse;
    private static byte input[];
    private static OutputStreamWriter cod;
    private static PrintWriter p;

    /**
     * The buffer is sized by available() and filled in a single read call, then decoded with the
     * platform default charset. Any I/O error prints a message and ends the program with status 0,
     * so callers never see an exception.
     */
    static String readFromFile(String name){ // metoda, která načítá a navrací řetězec ze souboru
        try{
            FileInputStream in = new FileInputStream(name);
            input = new byte[in.available()];
            in.read(input);
            in.close();
        } catch (IOException e){
            System.out.println("Chyba: "+e.getMessage());
            System.exit(0);
        }
        return new String(input);
    }
    
    public static void viewHelp(){// metoda která zobrazuje soubor help.txt
        System.out.println(readFromFile("help.txt"));
    }
    
    /**
     * The window is shown before the message is printed. main then returns, while the AWT event
     * thread keeps the program running.
     */
    public static void runGui(){
        guiMorse = new Gui(translate);
        guiMorse.setVisible(true);
        System.out.println("Spouštím Morse v GUI...");
    }
    
    public static void main(String[] args) throws Exception {
        // Every message printed through p is encoded as Cp852. An unsupported encoding name throws
        // out of main before anything is printed.
        cod = new OutputStreamWriter(System.out, "Cp852");// převod pro vypis na konzoli
        p = new PrintWriter(cod);
        translate = new Translator();
        
        p.print("Morse v1.0 - Copyright by Sample Studio.");
        // Flushed here so the banner appears before output written by viewHelp or the Translator
        // through System.out.
        p.flush();
        if(args.length == 0)// kontrola počtu přepínačů
            p.print("Morse -h for help.");
        else if(args.length == 1){
            if(args[0].equals("-h"))
                viewHelp();
            else if(args[0].equals("-g"))
                runGui();
            else{  
                p.print("Prosim spusťte Morse -h pro nápovědu.");
            }
        } else if(args.length == 2){
            // With two arguments, the second one is the text itself, so a call like Morse -tm sos
            // is sent to toMorseText.
            if(args[0].equals("-tm"))// textový vstup
                translate.toMorseText(args[1]);
            else if(args[0].equals("-fm"))// morseova kódu-vstup
                translate.fromMorseText(args[1]);
            else
                p.print("Prosím spusťte Morse -h pro nápovědu.");
        } else if(args.length == 3){
            // -ff names an input file and -tf names an output file. Three arguments give only the
            // input file, four give only the output file, and five give both.
            if(args[0].equals("-tm") && args[1].equals("-ff")){
                translate.toMorseFile(args[2]);
            } else if(args[0].equals("-fm") && args[1].equals("-ff"))
                translate.fromMorseFile(args[2]);
            else
                p.print("Prosím spusťte Morse -h pro nápovědu.");
        } else if(args.length == 4){
            if(args[0].equals("-tm") && args[1].equals("-tf"))
                translate.toMorseFile(args[2],args[3]);
            else if(args[0].equals("-fm") && args[1].equals("-tf"))
               translate.fromMorseFile(args[2],args[3]);
            else
                p.print("Prosím spusťte Morse -h pro nápovědu.");
        } else if(args.length == 5){
            if(args[0].equals("-tm") && args[1].equals("-ff") && args[3].equals("-tf"))
                translate.toMorseFiles(args[2],args[4]);
            else if(args[0].equals("-fm") && args[1].equals("-ff") && args[3].equals("-tf"))
                translate.fromMorseFiles(args[2],args[4]);
            else
                p.print("Prosím spusťte Morse -h pro nápovědu.");
        }  else 
            viewHelp();
        // This final flush pushes out any message still buffered in p.
        p.flush();
    }
}
