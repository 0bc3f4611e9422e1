/*
 * Shows a date-picking panel in a dialog that starts on today's date, with one accept button that
 * hides the dialog rather than closing it. Callers run iniciar, which blocks while the dialog is
 * modal until accept hides it, then read the picked date with getData; tancar disposes of the
 * dialog for good.
 */
package Dates;

import GUI.GUIUtil;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class DialegCalendari extends JDialog {
	private PanellCalendari pCalendari;
    private JPanel jPanel1;
    private JButton jbAcceptar;
    private JPanel pCentral;

    public DialegCalendari(Frame owner) {
        super(owner, false);

		// initComponents must run first so pCentral exists before the calendar panel is added to
		// it.
		this.initComponents();
        this.pCalendari = new PanellCalendari();
        this.pCalendari.setData(new Date());
        pCentral.add(this.pCalendari,BorderLayout.CENTER);

    }

 


    public Date getData() {
    	return pCalendari.getData();
    
    }

    private void initComponents() {
    	
        jPanel1 = new javax.swing.JPanel();
        jbAcceptar = new javax.swing.JButton();
        pCentral = new javax.swing.JPanel();
      

        setLayout(new java.awt.BorderLayout());

        jbAcceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/accept.png")));
        jbAcceptar.setMnemonic('A');
        jbAcceptar.setText("Acceptar");
        jbAcceptar.setMaximumSize(new java.awt.Dimension(103, 23));
        jbAcceptar.setMinimumSize(new java.awt.Dimension(103, 23));
        jbAcceptar.setPreferredSize(new java.awt.Dimension(103, 23));
     
        jbAcceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbAcceptarActionPerformed(evt);
            }
        });

        jPanel1.add(jbAcceptar);

        add(jPanel1, BorderLayout.PAGE_END);
        pCentral.setLayout(new BorderLayout());
        add(pCentral, BorderLayout.CENTER);
      

    }



    private void jbAcceptarActionPerformed(java.awt.event.ActionEvent evt) {
    	
  		// Hiding rather than disposing keeps the panel alive, so getData still works after the
  		// dialog closes.
  		this.setModal(false);
		this.setVisible(false);

    }


    public void tancar(){
    	
  		dispose();

    }
    

    public void iniciar(){
		pack();
		setSize(240,280);
		
		GUIUtil.centrarComponent(this);
			
		// Modal is set just before showing, so setVisible blocks the caller until accept hides the
		// dialog.
		this.setModal(true);
		this.setVisible(true);
    }

  
}
