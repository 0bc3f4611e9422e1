/*
 * Shows a long read-only text in a scrollable dialog with an OK button that closes it and a button
 * that copies the whole text to the system clipboard. The constructor builds the components, fills
 * in the text, sizes and centres the dialog and shows it as its last step. Copy results are
 * reported with messages read from the Literals/Errors resource bundle.
 */
package GUI;

import VelleTix.TextSelection;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DialegInfoTextLlarg extends JDialog
{
    private ResourceBundle bundleErrors;
    private JButton btnOk;
    private JButton btnPortapapers;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JTextArea txtMissatge;
    
    /** Creates new form DialegInfoTextLlarg */
    public DialegInfoTextLlarg(JFrame owner, String title, String textInfo, boolean modal)
    {
        super(owner, title, modal);
        // initComponents must run before any use of txtMissatge, because that is where the text
        // area is created.
        initComponents();
        bundleErrors = ResourceBundle.getBundle("Literals/Errors");
        txtMissatge.setText(textInfo);
        // Moves the caret to the start so a long text is shown from its first line rather than
        // scrolled to its end.
        txtMissatge.setCaretPosition(0);
        this.setSize(600, 200);
        GUIUtil.centrarComponent(this);
        // Showing is the last step so the dialog appears already filled, sized and centred; with
        // modal true, Swing blocks here until the dialog is disposed.
        super.setVisible(true);
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        btnPortapapers = new JButton();
        jScrollPane1 = new JScrollPane();
        txtMissatge = new JTextArea();
        jPanel2 = new JPanel();
        btnOk = new JButton();

        // The copy button sits on the east edge, the text in the centre and the OK button along
        // the bottom.
        setLayout(new BorderLayout());

        btnPortapapers.setIcon(new ImageIcon(getClass().getResource("/Icones/page_copy.png")));
        btnPortapapers.setToolTipText("Copiar el missatge al portapapers");
        btnPortapapers.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnPortapapersActionPerformed(evt);
            }
        });

        jPanel1.add(btnPortapapers);

        add(jPanel1, BorderLayout.EAST);

        txtMissatge.setColumns(20);
        txtMissatge.setEditable(false);
        txtMissatge.setFont(new Font("Tahoma", 0, 11));
        txtMissatge.setRows(5);
        jScrollPane1.setViewportView(txtMissatge);

        add(jScrollPane1, BorderLayout.CENTER);

        btnOk.setText("D'acord");
        btnOk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                btnOkActionPerformed(evt);
            }
        });

        jPanel2.add(btnOk);

        add(jPanel2, BorderLayout.PAGE_END);

    }//GEN-END:initComponents

    private void btnPortapapersActionPerformed(ActionEvent evt)//GEN-FIRST:event_btnPortapapersActionPerformed
        {//GEN-HEADEREND:event_btnPortapapersActionPerformed
            Clipboard systemClipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();
            try
            {
                // Copies the full text, not just a selection; the null owner means no callback
                // when another program replaces the clipboard contents. Any exception shows the
                // error message instead of the success one.
                systemClipBoard.setContents(new TextSelection(txtMissatge.getText()), null);
                JOptionPane.showMessageDialog(this, bundleErrors.getString("exitPortapapersFinestraTextLlarg"));
            } catch (Exception e)
            {
                JOptionPane.showMessageDialog(this, bundleErrors.getString("errorPortapapersFinestraTextLlarg"));                
            }
            
            
        }//GEN-LAST:event_btnPortapapersActionPerformed

    private void btnOkActionPerformed(ActionEvent evt)//GEN-FIRST:event_btnOkActionPerformed
        {//GEN-HEADEREND:event_btnOkActionPerformed
            // With a modal dialog, disposing it also lets the constructor's setVisible call
            // return.
            super.dispose();
        }//GEN-LAST:event_btnOkActionPerformed


    


}
