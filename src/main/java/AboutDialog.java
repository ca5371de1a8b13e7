/*
 * Builds a small fixed-size dialog that shows four centred text labels and a Close button, all
 * placed by absolute coordinates. The constructor centres the window on the screen, adds the
 * components and sets the size. Both the button and the window's close box only hide the dialog,
 * so disposing of it is left to the code that showed it.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AboutDialog extends Dialog {
     /**
      * Width and height of the dialog in pixels. They are used both for setSize and for centring
      * the window.
      */
     private final int xw = 320;
     private final int yw = 240;
     private Dimension size;
     private Label p1;
     private Label p2;
     private Label p3;
     private Label p4;
     private Button close;
     
     private void addComponent(){
        
        p1 = new Label("Morse v1.0",Label.CENTER);
        p1.setBounds(110, 50, 100, 20);
        
        p2 = new Label("(c) 2003 Copyright by Sample Studio",Label.CENTER);
        p2.setBounds(60, 80, 200, 20);
        
        p3 = new Label("http://www.sample-studio.example",Label.CENTER);
        p3.setBounds(60, 110, 200, 20);
        
        p4 = new Label("email: info@sample-studio.example",Label.CENTER);
        p4.setBounds(60, 140, 200, 20);
        
        add(p1);add(p2);add(p3);add(p4);
        
        close = new Button("Close");
        close.setBounds(130, 200, 60, 20);
        close.addActionListener(new CloseDlg());
        add(close);
     }
     
     class CloseDlg implements ActionListener{
         public void actionPerformed(ActionEvent e) {
             // Only hides the dialog. Each About action builds a new instance and disposes it
             // once the modal dialog is hidden.
             AboutDialog.this.setVisible(false);
         }
 }
     
     AboutDialog(Frame parent, String title, boolean modal){
         super(parent,title,modal);
         // With no layout manager, every component keeps the bounds it is given in addComponent.
         // Without this line those coordinates would be ignored.
         setLayout(null);
        
         // instalace do stredu:
         size = Toolkit.getDefaultToolkit().getScreenSize();
         // The top-left corner is half the screen size minus half the dialog size. On a 1024x768
         // screen this gives (512-160, 384-120) = (352, 264).
         setLocation((int)(size.getWidth()/2)- xw/2, (int)(size.getHeight()/2)- yw/2);
         
         addComponent();
         setSize(xw,yw);
         
         addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e){
                setVisible(false);
            }
         });
     }
}
