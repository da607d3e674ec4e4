/**
 * The SetSelectionListSelectionCommandClass is used to carry out the selection of a selection list
 * or combo box item.
 * The SetSelectionListSelection web command is executed by creating an instance of 
 * SetSelectionListSelectionCommandClass.
 *
 */

public class SetSelectionListSelectionCommandClass implements CommandInterface
{
   private String mCommandData;   // the command data to be executed

/**
 * Set the status of the selection item.  Simulate a user making the 
 * selection and actually clicking the object.
 */
   public void executeCommand()
   {
      int commaDelimitter = 0;   // current location of the delimitter
      String name = new String();
      String value = new String();
      String cmdLine = new String();

      try
      {
         commaDelimitter = mCommandData.indexOf (",");
         if (commaDelimitter == -1)
         {
            // syntax error
            ControlClass.mAppletContext.showStatus ("Problem updating selection."
               + " Syntax error: " + mCommandData);
            return;
         }

         name = mCommandData.substring (0, commaDelimitter);
         name = MagicUtils.evaluateString (name);
         value = mCommandData.substring (commaDelimitter+1, mCommandData.length());
         value = MagicUtils.evaluateString (value);
         int index = Integer.parseInt (value);

         // set the check on this element
         cmdLine = "document."+"form."+name+".options["+(index-1)+"].selected = true;";
         ControlClass.mWebPage.eval (cmdLine);

         /*
          * Read the field's new value in the page and hand it back to the applet
          * through ControlClass.setFieldValue.
          */
         cmdLine = "function stringToObject(){var field = ";
         cmdLine += "document.form."+name+";";
         cmdLine += " var fieldValue = getFieldValue(field);return fieldValue;}";
         cmdLine += " var ret=stringToObject(); ";
         cmdLine += "document.ControlClass.setFieldValue(\""+escapeJavaScript (name)+"\",ret)";

         ControlClass.mWebPage.eval (cmdLine);

         return;
      }
      catch (Exception e)
      {
          System.out.println ("Problem updating selection: "+cmdLine);
          System.out.println(e.toString());
          ControlClass.mAppletContext.showStatus ("Problem updating selection: "+cmdLine);
      }
   }

/**
 * Setting the command data to be executed.
 *
 * @param commandData   command data to be executed
 */
   public void setCommandToExecute (String commandData)
   {
      mCommandData = new String(commandData);
   }

   private static String escapeJavaScript (String s)
   {
      StringBuffer sb = new StringBuffer (s.length());
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt (i);
         if (c == '\\' || c == '"' || c == '\'')
            sb.append ('\\').append (c);
         else if (c < 0x20 || c == '\u2028' || c == '\u2029')
         {
            String hex = Integer.toHexString (c);
            sb.append ("\\u");
            for (int j = hex.length(); j < 4; j++)
               sb.append ('0');
            sb.append (hex);
         }
         else
            sb.append (c);
      }
      return sb.toString();
   }

}
