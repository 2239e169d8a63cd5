/*
 * Reads a semicolon-separated UTF-8 CSV of help entries and turns each row whose first field is a
 * numbered heading into two HTML tooltip pages with the same file name. One page goes under v_1,
 * built from the second column, and the other under v_4, built from the third. Rows that are not
 * headings are echoed to standard output and skipped. Both output directories are created before
 * the first row is read.
 */
package com.p76.rpo.utils.help;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HelpConverter {
    
    private static final MessageFormat FORMAT = new MessageFormat("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\"><html><head>\n" +
            "<title>A.1</title>\n" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
            "<meta http-equiv=\"pragma\" content=\"no-cache\">\n" +
            "<meta http-equiv=\"cache-control\" content=\"no-cache\">\n" +
            "<LINK REL=\"stylesheet\" HREF=\"plik.css\" TYPE=\"text/css\">\n" +
            "</head>\n" +
            "<body bgcolor=\"99CC99\">\n" +
            "<p align=\"justify\"><h5><b>{0}</b><br>\n" +
            "{1}</h5></p>\n" +
            "</body>\n" +
            "</html>\n");

    public static void main(String[] args) throws IOException {
        
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("docs/resources/pomoc_to_process.csv"), "UTF-8"));
        
        String line = null;
        
        // Matches one character, a dot, one or two digits, a dot, then a space: "B.7. Title" gives
        // groups "B" and "7".
        Pattern single = Pattern.compile("(.)\\.([0-9]{1,2})\\. .*");
        // Same shape with two number levels: "B.7.12. Title" gives groups "B", "7" and "12".
        Pattern doubl = Pattern.compile("(.)\\.([0-9]{1,2})\\.([0-9]{1,2})\\. .*");
        
        String v1Dir = "./res/tooltips/v_1/";
        String v4Dir = "./res/tooltips/v_4/";
        
        File v1 = new File(v1Dir);
        // mkdirs also creates missing parents; its result is ignored, so directories that already
        // exist are fine.
        v1.mkdirs();
        
        File v4 = new File(v4Dir);
        v4.mkdirs();
        
        while ((line = reader.readLine()) != null) {
            String fileName = "";
            String v1text = "";
            String v4text = "";
            // A heading row needs at least three fields, since columns 1 and 2 are read unchecked;
            // String.split drops trailing empty fields, so a row ending in ";;" has fewer.
            String[] lineSplit = line.split(";");
            Matcher matcherSingle, matcherDouble;
            // The single pattern needs a space right after the second dot, so "B.7.12. x" fails
            // here and falls through to the two-level check.
            if ((matcherSingle = single.matcher(lineSplit[0])).matches()) {
                // "B.7. Title" becomes "B7.html".
                fileName = matcherSingle.group(1) + matcherSingle.group(2) + ".html";
                System.out.println(fileName);
                // The whole first field becomes the bold heading {0}, and the column text becomes
                // the body {1}.
                v1text = FORMAT.format(new Object[] {lineSplit[0], removeQuote(lineSplit[1])});
                v4text = FORMAT.format(new Object[] {lineSplit[0], removeQuote(lineSplit[2])});
                
            }
            else if ((matcherDouble = doubl.matcher(lineSplit[0])).matches()) {
                // "B.7.12. Title" becomes "B7.12.html".
                fileName = matcherDouble.group(1) + matcherDouble.group(2) + "." + matcherDouble.group(3) + ".html";
                System.out.println(fileName);
                v1text = FORMAT.format(new Object[] {lineSplit[0], removeQuote(lineSplit[1])});
                v4text = FORMAT.format(new Object[] {lineSplit[0], removeQuote(lineSplit[2])});
            }
            else {
                // fileName stays empty here, so nothing is written for this row.
                System.out.println("line = " + line);
            }  
            
            if (!"".equals(fileName)) {
                // FileOutputStream truncates an existing file, so when two rows map to the same
                // name the later row wins.
                OutputStreamWriter v1Writer = new OutputStreamWriter(new FileOutputStream(v1Dir + fileName), "UTF-8");
                OutputStreamWriter v4Writer = new OutputStreamWriter(new FileOutputStream(v4Dir + fileName), "UTF-8");
                v1Writer.write(v1text);
                v4Writer.write(v4text);
                v1Writer.close();
                v4Writer.close();
            }
        }
        reader.close();
        
    }

    /**
     * Strips only a single leading double quote: "\"Text" becomes "Text", while any closing quote
     * is left in place.
     */
    private static String removeQuote(String text) {
        if (text.startsWith("\"")) {
            return text.substring(1);
        }
        else {
            return text;
        }
    }

}
