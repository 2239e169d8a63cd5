/*
 * Converts a file in place from the command line. With exactly one argument it builds a MainFrame
 * subclass, never makes it visible, and has its controller load the named file and then save it
 * back to the same path. Any other argument count only prints a message, and exceptions are
 * printed rather than rethrown.
 */
package com.p76.rpo.pomerania.main;

import java.io.File;

public class MspConvert extends MainFrame
{
    private static final long serialVersionUID = -7973043336745024486L;

    /**
     * Loads the file given as the only argument and saves it back in place.
     */
    public static void main(String[] args)
    {
        try
        {
            if (args.length == 1)
            {
                MspConvert cn = new MspConvert();
                cn.setLocationRelativeTo(null);
                cn.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                // The load must finish before the save, because both use the same File path and
                // the save overwrites the source.
                cn.controller.load(new File(args[0]));
                cn.controller.save(new File(args[0]));
            }
            else
                System.out.println("Wrong number of parameters");
        }
        catch (Exception e)
        {
            System.out.println("Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
