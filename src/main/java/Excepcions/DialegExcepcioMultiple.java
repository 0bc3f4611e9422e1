/*
 * Modal Swing dialog that lists the errors held in an ExcepcioMultiple. The constructor builds the
 * components and fills the text areas from toStringErrors and toStringExcepcions. It then sizes
 * and centres the dialog, shows it and blocks until it is closed. A CardLayout switches between a
 * summary-only card and a card with the summary above the per-exception detail. The Detallar
 * button toggles between the two cards, detallat records which one is shown, and Acceptar disposes
 * the dialog.
 */
package Excepcions;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DialegExcepcioMultiple extends JDialog {
    
    /**
     * Source of the texts shown; may be null, in which case the text areas stay empty.
     */
    protected ExcepcioMultiple excepcioMultiple;
    /**
     * True while the "AmbDetall" card is visible; it drives the toggle in
     * jbDetallarActionPerformed.
     */
    private boolean detallat;
    
    public DialegExcepcioMultiple(JFrame owner, ExcepcioMultiple excepcioMultiple) {
        // Passing true makes the dialog modal, so input to the owner frame is blocked while it is
        // open.
        super(owner, true);
        initComponents();
        // The dialog always opens collapsed; the card name must match the one used in
        // initComponents.
        CardLayout cl = (CardLayout)(card.getLayout());
        cl.show(card, "SenseDetall");
        detallat = false;
        this.excepcioMultiple = excepcioMultiple;
        // The text areas are filled before pack so their content is in place when the layout is
        // computed.
        mostrarErrors();
        pack();
        // The fixed 640x480 size replaces the size computed by pack.
        setSize(640, 480);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // The size is clamped to the screen before centring, so on an 800x600 screen the dialog
        // sits at ((800-640)/2, (600-480)/2) = (80, 60).
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation((screenSize.width - frameSize.width) /2, 
            (screenSize.height - frameSize.height) /2);
        // Because the dialog is modal, this call does not return until the dialog is disposed, so
        // the constructor blocks the caller.
        setVisible(true);

    }
    
    private void mostrarErrors()
    {
        if (excepcioMultiple != null) 
        {
            // Two areas get the same summary because each card needs its own component; a Swing
            // component can have only one parent.
            jtaErrors1.setText(excepcioMultiple.toStringErrors());
            jtaErrors2.setText(excepcioMultiple.toStringErrors());
            jtaDetall.setText(excepcioMultiple.toStringExcepcions());
        }
    }

    
    private void initComponents() {
        GridBagConstraints gridBagConstraints;

        jLabel2 = new JLabel();
        jbDetallar = new JButton();
        jbAcceptar = new JButton();
        card = new JPanel();
        jpAmbDetall = new JPanel();
        jScrollPane2 = new JScrollPane();
        jtaErrors1 = new JTextArea();
        jScrollPane1 = new JScrollPane();
        jtaDetall = new JTextArea();
        jpSenseDetall = new JPanel();
        jScrollPane3 = new JScrollPane();
        jtaErrors2 = new JTextArea();

        // Grid rows: the label is in row 0, the card is in row 1 spanning two columns, and the
        // buttons are in row 2.
        getContentPane().setLayout(new GridBagLayout());

        jLabel2.setText("S'han produit les seg\u00fcents situacions conflictives:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(jLabel2, gridBagConstraints);

        // The icon must be present on the classpath under /Icones, or building the ImageIcon
        // fails.
        jbDetallar.setIcon(new ImageIcon(getClass().getResource("/Icones/error.png")));
        jbDetallar.setText("Detallar");
        // Both buttons are fixed at 103x23 so their size does not change when the label switches
        // between Detallar and Ocultar.
        jbDetallar.setMaximumSize(new Dimension(103, 23));
        jbDetallar.setMinimumSize(new Dimension(103, 23));
        jbDetallar.setPreferredSize(new Dimension(103, 23));
        jbDetallar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbDetallarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(jbDetallar, gridBagConstraints);

        jbAcceptar.setIcon(new ImageIcon(getClass().getResource("/Icones/accept.png")));
        jbAcceptar.setText("Acceptar");
        jbAcceptar.setMaximumSize(new Dimension(103, 23));
        jbAcceptar.setMinimumSize(new Dimension(103, 23));
        jbAcceptar.setPreferredSize(new Dimension(103, 23));
        jbAcceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbAcceptarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(jbAcceptar, gridBagConstraints);

        // The card holds two named panels, "AmbDetall" and "SenseDetall"; those names are the keys
        // used by show().
        card.setLayout(new CardLayout());

        // Two rows split the detailed card evenly, with the summary on top and the exception
        // detail below.
        jpAmbDetall.setLayout(new GridLayout(2, 0));

        jScrollPane2.setBorder(null);
        // Horizontal scrolling is disabled; the line and word wrapping below make long lines wrap
        // instead.
        jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // This grey background replaces the default white of a text area for the read-only text.
        jtaErrors1.setBackground(new Color(212, 208, 200));
        jtaErrors1.setColumns(20);
        jtaErrors1.setEditable(false);
        jtaErrors1.setLineWrap(true);
        jtaErrors1.setRows(5);
        jtaErrors1.setWrapStyleWord(true);
        jtaErrors1.setBorder(null);
        jScrollPane2.setViewportView(jtaErrors1);

        jpAmbDetall.add(jScrollPane2);

        jtaDetall.setBackground(new Color(212, 208, 200));
        jtaDetall.setColumns(20);
        jtaDetall.setEditable(false);
        jtaDetall.setLineWrap(true);
        jtaDetall.setRows(5);
        jtaDetall.setWrapStyleWord(true);
        jScrollPane1.setViewportView(jtaDetall);

        jpAmbDetall.add(jScrollPane1);

        card.add(jpAmbDetall, "AmbDetall");

        jpSenseDetall.setLayout(new GridLayout(1, 0));

        jScrollPane3.setBorder(null);
        jtaErrors2.setBackground(new Color(212, 208, 200));
        jtaErrors2.setColumns(20);
        jtaErrors2.setEditable(false);
        jtaErrors2.setLineWrap(true);
        jtaErrors2.setRows(5);
        jtaErrors2.setWrapStyleWord(true);
        jScrollPane3.setViewportView(jtaErrors2);

        jpSenseDetall.add(jScrollPane3);

        card.add(jpSenseDetall, "SenseDetall");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The card spans both button columns and takes all extra width and height, so resizing the
        // dialog enlarges the text.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(card, gridBagConstraints);

    }

    /**
     * Dispose closes the dialog and lets the blocked constructor return.
     */
    private void jbAcceptarActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * This alternates the visible card and the button text: first press shows "AmbDetall" and
     * Ocultar, second press restores "SenseDetall" and Detallar.
     */
    private void jbDetallarActionPerformed(ActionEvent evt) {
        CardLayout cl = (CardLayout)(card.getLayout());
        if (detallat) {
            detallat = false;
            jbDetallar.setText("Detallar");
            cl.show(card, "SenseDetall");
        }
        else {
            detallat = true;
            jbDetallar.setText("Ocultar");
            cl.show(card, "AmbDetall");
        }
    }
    
    
    private JPanel card;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JButton jbAcceptar;
    private JButton jbDetallar;
    private JPanel jpAmbDetall;
    private JPanel jpSenseDetall;
    private JTextArea jtaDetall;
    private JTextArea jtaErrors1;
    private JTextArea jtaErrors2;
    
}
