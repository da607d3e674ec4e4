/**
 * The SetFieldColorCommandClass is used to carry out the color change of a specific form field.
 * The SetBackgroundColor web command is executed by creating an instance of SetFieldColorCommandClass.
 *
 */

public class SetFieldColorCommandClass implements CommandInterface
{
   private String mCommandData;   // the command data to be executed

/**
 * Set background color of a particular field.
 */
   public void executeCommand()
   {
      int commaDelimiter = 0;   // current location of the delimiter
      String field = new String();
      String color = new String();
      String cmdLine = new String();

      try
      {
         commaDelimiter = mCommandData.indexOf (",");
         if (commaDelimiter == -1)
         {
             // syntax error
            ControlClass.mAppletContext.showStatus ("Problem with command."
               + " Syntax error: " + mCommandData);
            return;
         }

         field = mCommandData.substring (0, commaDelimiter);
         field = MagicUtils.evaluateString (field);
         color = mCommandData.substring (commaDelimiter+1, mCommandData.length());
         color = MagicUtils.evaluateString (color);

         cmdLine = "document."+"form."+field+".style.backgroundColor"+" = ";
         cmdLine += "\""+escapeJavaScript (color)+"\";";

         ControlClass.mWebPage.eval (cmdLine);
         return;
      }
      catch (Exception e)
      {
         System.out.println ("Problem setting field color: "+cmdLine);
         System.out.println(e.toString());
         ControlClass.mAppletContext.showStatus ("Problem setting field color: "+cmdLine);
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
