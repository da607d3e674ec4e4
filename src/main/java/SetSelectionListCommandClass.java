import java.util.Vector;

/**
 * The SetSelectionListCommandClass is used to assign a list of selection items to a list or combo box.
 * The SetSelectionList web command is executed by creating an instance of SetSelectionListCommandClass.
 *
 */

public class SetSelectionListCommandClass implements CommandInterface   
{
   private String mCommandData;   // the command data to be executed
   private String mFieldName;     // field name of the selection list or combo box
   private Vector mSelectionsVector;   // list of selections

/**
 * For all the selections in the list, add the items to appropriate selection list object.
 */
   public void executeCommand()
   {
      int commaDelimiter = 0;   // current location of the delimiter
      String selection = new String();
      String result = new String();

      try
      {
         commaDelimiter = MagicUtils.getStrToken (mCommandData, ',');
         mFieldName = mCommandData.substring (0, commaDelimiter);
         mFieldName = MagicUtils.evaluateString (mFieldName);
         result = mCommandData.substring (commaDelimiter+1);
         selection = MagicUtils.evaluateString (result);

         int index = 0;
         result = "document."+"form."+mFieldName+".options.length = 0;";
         ControlClass.mWebPage.eval (result);

         while (true)
         {
            String item;   // current selection item
            commaDelimiter = selection.indexOf (",");
            if (commaDelimiter != -1)
               item = selection.substring (0, commaDelimiter);
            else
               item = selection;

            selection = selection.substring (commaDelimiter+1);

            result = "document."+"form."+mFieldName+".options["+index+"]";
            result += " = new Option (\""+escapeJavaScript (item)+"\",\""+escapeJavaScript (item)+"\");";
         
            ControlClass.mWebPage.eval (result);
            index++;
            if (commaDelimiter == -1)
               break;
         }

         return;
      }
      catch (Exception e)
      {
         System.out.println ("Problem in setting a selection list "+mCommandData);
         System.out.println (e.toString());
         ControlClass.mAppletContext.showStatus ("Problem in setting a selection list "+mCommandData);
      }
   }

/**
 * Setting the command data to be executed.
 *
 * @param commandData   command data to be executed
 */
   public void setCommandToExecute (String commandData)
   {
      mCommandData = new String (commandData);
      mSelectionsVector = new Vector();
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
