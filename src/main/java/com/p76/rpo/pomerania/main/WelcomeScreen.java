/*
 * Starts the application. It shows an undecorated, fixed-size splash dialog holding a logo image,
 * then installs the Plastic3D look and feel along with colour and Polish file-chooser label
 * overrides through UIManager. After that it builds the MainFrame, hides the splash and shows the
 * frame. The look and feel is set before MainFrame is constructed, so the frame's components are
 * created with the new defaults.
 */
package com.p76.rpo.pomerania.main;

import com.jgoodies.looks.plastic.Plastic3DLookAndFeel;
import com.p76.rpo.utils.FormUtils;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class WelcomeScreen extends JDialog
{
    private static final long serialVersionUID = 1L;

    private JPanel jContentPane = null;

    private JLabel jLabel = null;

    /**
     * Hides the splash dialog without disposing it, so the same dialog can be shown again later.
     */
    public void runGenerator()
    {
        // Hide splash screen.
        this.setVisible(false);
    }

    /**
     * @param args
     *            the command line arguments
     */
    public static void main(String[] args)
    {
        // The splash is made visible first, so something is on screen while the look and feel and
        // the main frame are being built.
        WelcomeScreen splashScreen = new WelcomeScreen();
        splashScreen.setLocationRelativeTo(null);
        splashScreen.setVisible(true);

        try
        {
            // The overrides below sit in the same try block as setLookAndFeel. If setting the look
            // and feel throws, every put is skipped and the exception is silently swallowed,
            // leaving the default look and feel.
            UIManager.setLookAndFeel(new Plastic3DLookAndFeel());

            // These colour keys take their values from FormUtils constants.
            UIManager.put("TabbedPane.selected", FormUtils.BLUE);
            UIManager.put("List.selectionBackground", FormUtils.LIGHT_BLUE);
            UIManager.put("ScrollBar.thumb", FormUtils.SCROLLBAR_COLOR);
            // FileChooser keys replace the chooser's built-in dialog titles, labels, button texts
            // and tooltips with Polish text.
            UIManager.put("FileChooser.openDialogTitleText", "Otwórz");
            UIManager.put("FileChooser.saveDialogTitleText", "Zapisz");
            UIManager.put("FileChooser.lookInLabelText", "Szukaj w:");
            UIManager.put("FileChooser.saveInLabelText", "Zapisz w:");
            UIManager.put("FileChooser.filesOfTypeLabelText", "Typ plików:");
            UIManager.put("FileChooser.upFolderToolTipText", "W górę");
            UIManager.put("FileChooser.fileNameLabelText", "Nazwa pliku:");
            UIManager.put("FileChooser.homeFolderToolTipText", "Katalog domowy");
            UIManager.put("FileChooser.newFolderToolTipText", "Nowy folder");
            UIManager.put("FileChooser.listViewButtonToolTipTextlist", "Lista");
            UIManager.put("FileChooser.detailsViewButtonToolTipText", "Szczegóły");
            UIManager.put("FileChooser.saveButtonText", "Zapisz");
            UIManager.put("FileChooser.openButtonText", "Otwórz");
            UIManager.put("FileChooser.cancelButtonText", "Anuluj");
            UIManager.put("FileChooser.updateButtonText", "Uaktualnij");
            UIManager.put("FileChooser.helpButtonText", "Pomoc");
            UIManager.put("FileChooser.saveButtonToolTipText", "Zapisz");
            UIManager.put("FileChooser.openButtonToolTipText", "Otwórz");
            UIManager.put("FileChooser.cancelButtonToolTipText", "Anuluj");
            UIManager.put("FileChooser.updateButtonToolTipText", "Uaktualnij");
            UIManager.put("FileChooser.helpButtonToolTipText=Help", "Pomoc");

        }
        catch (Exception e)
        {
        }

        // With DO_NOTHING_ON_CLOSE, the window's close button neither hides nor disposes the frame
        // by default.
        MainFrame frame = new MainFrame();
        frame.setLocationRelativeTo(null);
        frame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // The splash is hidden only after the main frame is fully constructed, just before the
        // frame is shown.
        splashScreen.setVisible(false);
        frame.setVisible(true);

    }

    /**
     * This is the default constructor
     */
    public WelcomeScreen()
    {
        super();
        initialize();
    }

    /**
     * This method initializes this dialog
     */
    private void initialize()
    {
        // setUndecorated must be called before the dialog becomes displayable. Calling it here,
        // from the constructor, runs it before main first shows the dialog.
        this.setSize(465, 274);
        this.setResizable(false);
        this.setContentPane(getJContentPane());
        this.setUndecorated(true);
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane()
    {
        // The panel is built lazily on the first call, and later calls return the same instance.
        if (jContentPane == null)
        {
            jLabel = new JLabel();
            // The image path is resolved against the working directory. With the standard
            // ImageIcon, a missing file gives an empty icon instead of throwing.
            jLabel.setIcon(new ImageIcon("res/logo_pomerania.jpg"));
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(jLabel, BorderLayout.CENTER);
        }
        return jContentPane;
    }

}
