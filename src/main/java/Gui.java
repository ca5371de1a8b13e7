/*
 * Builds the main window of the translator: a menu bar and two text areas, the upper one for input
 * and the lower one for output, separated by label panels and placed by absolute coordinates. Menu
 * actions are inner listener classes that share the window's fields. Translate reads the upper
 * area and, depending on which direction checkbox is ticked, writes either the Morse or the
 * plain-text result from the shared Translator into the lower area. Text listeners enable Run only
 * while the upper area has text and Save only while the lower area has text. Load fills the upper
 * area, while Save writes the lower one.
 */
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * Grafické rozhraní systému Morse.
 */
public class Gui extends Frame {
     /**
      * Fixed window size in pixels. The frame is not resizable, so the absolute bounds set in
      * addComponent stay valid.
      */
     private final int xw = 640;
     private final int yw = 449;
     private Dimension size;
     private Panel toolbar;
     private Panel middlebar;
     private Panel statusbar;
     private TextArea textArea;
     private TextArea morseArea;
     private MenuBar menuBar;
     private Menu file;
     private Menu trans;
     private Menu clear;
     private Menu help;
     private MenuItem exit;
     private MenuItem sep;
     private MenuItem sep1;
     private MenuItem run;
     private MenuItem readF;
     private MenuItem writeF;
     private MenuItem top;
     private MenuItem bottom;
     private MenuItem both;
     private MenuItem about;
     private Label fromLbl;
     private Label toLbl;
     private CheckboxMenuItem toText;
     private CheckboxMenuItem toMorse;
     /**
      * Translator handed in by the constructor. Every translate, load and save action goes through
      * it.
      */
     private Translator translate;
     /**
      * Names of the two directions. They are joined into the toolbar and middle-bar labels and
      * swapped when the direction changes.
      */
     private String from = "Textu";
     private String to = "Morseova kódu";
     
     private void addComponent(){
         menuBar = new MenuBar();
         
         file = new Menu("Soubor");
         menuBar.add(file);
         
         trans = new Menu("Překlad");
         menuBar.add(trans);
         
         clear = new Menu("Vyčistit");
         menuBar.add(clear);
         
         help = new Menu("Nápověda");
         menuBar.add(help);
         
         // soubor:
         readF = new MenuItem("Načíst ze souboru...");
         readF.addActionListener(new Load());
         file.add(readF);
         
         writeF = new MenuItem("Uložit do souboru...");
         // Save starts disabled because the lower area is empty. AddMorse enables it once that
         // area holds text.
         writeF.setEnabled(false);
         writeF.addActionListener(new Save());
         file.add(writeF);

         // AWT shows a menu item whose label is a single hyphen as a separator.
         sep = new MenuItem("-");
         file.add(sep);
         
         exit = new MenuItem("Konec");
         exit.addActionListener(new Exit());
         file.add(exit);
         
         // překlad:
         toText = new CheckboxMenuItem("Do Textu",false);
         toText.addItemListener(new ToSomeCode());
         trans.add(toText);
         
         toMorse = new CheckboxMenuItem("Do Morseova kódu",true);
         toMorse.addItemListener(new ToSomeCode());
         trans.add(toMorse);
         
         sep1 = new MenuItem("-");
         trans.add(sep1);
         
         run = new MenuItem("Spusť");
         // Run stays disabled until AddText sees text in the upper area.
         run.setEnabled(false);
         run.addActionListener(new Translate());
         trans.add(run);
         
         // čištění:
         top = new MenuItem("Horní textové pole");
         // All three clear items use the Clear listener, which tells them apart by label text.
         // Renaming a label here therefore also requires changing the string in Clear.
         top.addActionListener(new Clear());
         clear.add(top);
         
         bottom = new MenuItem("Dolní textové pole");
         bottom.addActionListener(new Clear());
         clear.add(bottom);
         
         both = new MenuItem("Obě textová pole");
         both.addActionListener(new Clear());
         clear.add(both);
         
         // nápověda:
         about = new MenuItem("O aplikaci...");
         about.addActionListener(new About());
         help.add(about);
         
         
         setMenuBar(menuBar);
         
         toolbar = new Panel(null);
         toolbar.setBackground(Color.LIGHT_GRAY);
         // The areas are stacked with one-pixel gaps: toolbar from 50 (20 high), upper area from
         // 71 (150 high), middle bar from 222 (50 high), lower area from 273 (150 high) and status
         // bar from 424, ending at 444 inside the 449-pixel frame.
         toolbar.setBounds(5,50,630,20);
         
         fromLbl = new Label("Z: ".concat(from));
         fromLbl.setBounds(2,2,150,17);
         toolbar.add(fromLbl);
         
         add(toolbar);
         
         textArea = new TextArea();
         textArea.setBounds(5,71,630,150);
         textArea.addTextListener(new AddText());
         add(textArea);
       
         middlebar = new Panel(null);
         middlebar.setBackground(Color.LIGHT_GRAY);
         middlebar.setBounds(5,222,630,50);
         
         toLbl = new Label("Do: ".concat(to));
         toLbl.setBounds(2,30,150,17);
         middlebar.add(toLbl);
         
         add(middlebar);
       
         morseArea = new TextArea(20,20);
         morseArea.setBounds(5,273,630,150);
         morseArea.addTextListener(new AddMorse());
         add(morseArea); 
         
         statusbar = new Panel();
         statusbar.setBackground(Color.LIGHT_GRAY);
         statusbar.setBounds(5,424,630,20);
         add(statusbar);
     }
     
     class About implements ActionListener{
        public void actionPerformed(ActionEvent e) {
             // The dialog is modal, so setVisible blocks until Close or the close box hides it.
             // Only then is it disposed, and a fresh dialog is built on every click.
             AboutDialog aboutD = new AboutDialog(Gui.this,"O aplikaci",true);
             aboutD.setVisible(true);
             aboutD.dispose();
        }
     }
     
     class Clear implements ActionListener{
         public void actionPerformed(ActionEvent e) {
             // An AWT MenuItem's action command defaults to its label, so the labels are compared
             // here. Any command other than the two single-area labels clears both areas.
             if(e.getActionCommand().equals("Horní textové pole")){
                 textArea.setText("");
             } else if(e.getActionCommand().equals("Dolní textové pole")){
                 morseArea.setText("");
             } else {
                 textArea.setText("");
                 morseArea.setText("");
             }
         }
     }
     
     class Save implements ActionListener{
         public void actionPerformed(ActionEvent e) {
             FileDialog fileD = new FileDialog(Gui.this,"Uložit do souboru",FileDialog.SAVE);
             fileD.setVisible(true);
             // getFile returns null when the user cancels, and then nothing is written. Otherwise
             // the directory and file name are concatenated into the path.
             if(fileD.getFile() != null){
                 translate.writeToFile(morseArea.getText(),fileD.getDirectory().concat(fileD.getFile()));
             }
             fileD.dispose();
         }
     }
     
     class Load implements ActionListener{
         public void actionPerformed(ActionEvent e){
             FileDialog fileD = new FileDialog(Gui.this,"Načíst ze souboru",FileDialog.LOAD);
             fileD.setVisible(true);
             // On cancel the upper area is left unchanged. Otherwise the file's contents replace
             // it.
             if(fileD.getFile() != null){
                 textArea.setText(translate.readFromFile(fileD.getDirectory().concat(fileD.getFile())));
             }
             fileD.dispose();
         }
     }
     
     class AddMorse implements TextListener{
        public void textValueChanged(TextEvent e) {
             // Emptiness is checked on every change, so Save is offered only while there is output
             // to write.
             if(morseArea.getText().length() != 0)
                writeF.setEnabled(true);
             else
                writeF.setEnabled(false);
        }
     }
     
     class AddText implements TextListener{
        public void textValueChanged(TextEvent e) {
             if(textArea.getText().length() != 0)
                run.setEnabled(true);
             else
                run.setEnabled(false);
        }
     }
     
     class Translate implements ActionListener{
        public void actionPerformed(ActionEvent e){
             // Text is lower-cased before encoding, so the Translator only receives lower-case
             // letters. Morse input is passed on unchanged.
             if(toMorse.getState())
                morseArea.setText(translate.translateText(textArea.getText().toLowerCase()));
             else
                morseArea.setText(translate.translateMorse(textArea.getText()));
        }
     }
     
     class ToSomeCode implements ItemListener{
        public void itemStateChanged(ItemEvent e) {
            // For a CheckboxMenuItem, getItem is the label of the item clicked. Clicking Do Textu,
            // whether ticking or unticking it, always selects the text direction and swaps the
            // labels. Clicking the other item always restores Morse as the target, so unticking
            // the ticked item leaves it ticked.
            if(e.getItem().equals("Do Textu")){
                toText.setState(true);
                toMorse.setState(false);
                // In the text direction the labels read from Morse code to text, the reverse of
                // the initial labels.
                fromLbl.setText("Z: ".concat(to));
                toLbl.setText("Do: ".concat(from));
            } else {
                toText.setState(false);
                toMorse.setState(true);
                fromLbl.setText("Z: ".concat(from));
                toLbl.setText("Do: ".concat(to));
            }
        }
     }
     
     class Exit implements ActionListener{
         public void actionPerformed(ActionEvent e) {
             // Exits with status 1, the same as closing the window.
             System.exit(1);
         }
     }
     
     Gui(Translator translator){
        translate = translator;
        super.setTitle("Morse v1.0 - Copyright by Sample Studio");
        setLayout(null);
        setResizable(false);
        setSize(xw,yw);
        
        
        // instalace do stredu:
        size = Toolkit.getDefaultToolkit().getScreenSize();
        // Centring uses xw and yw. On a 1280x1024 screen the corner lands at (640-320, 512-224) =
        // (320, 288), because 449/2 truncates to 224.
        setLocation((int)(size.getWidth()/2)- xw/2, (int)(size.getHeight()/2)- yw/2);
        
        addComponent();
            
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e){
                // Closing the main window ends the whole process, including any open dialog.
                System.exit(1);
                }
        });
    }
}
