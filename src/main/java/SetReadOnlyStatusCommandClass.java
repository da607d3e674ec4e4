/**
 * The SetReadOnlyStatusCommandClass is used to carry out the change of a field's read only status.
 * The SetReadOnlyStatus web commands is executed by creating an instance of 
 * SetReadOnlyStatusCommandClass.
 *
 */

public class SetReadOnlyStatusCommandClass implements CommandInterface
{
   private String mCommandData;   // the command data to be executed

/**
 * Make a field Read only or not.
 */
   public void executeCommand()
   {
      int commaDelimiter = 0;   // current location of the delimiter
      String field = new String();
      String value = new String();
      String cmdLine = new String();
      boolean setReadOnly = true;   // set the field to be read only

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
         value = mCommandData.substring (commaDelimiter+1, mCommandData.length());
         value = MagicUtils.evaluateString (value);

         if (value.equalsIgnoreCase ("false"))
            setReadOnly = false;   // make the field modifyable
         cmdLine = "document."+"form."+field+".readOnly = ";
         cmdLine += setReadOnly+";";

         ControlClass.mWebPage.eval (cmdLine);
         return;
      }
      catch (Exception e)
      {
          System.out.println ("Problem making a field readOnly: "+cmdLine);
          System.out.println(e.toString());
          ControlClass.mAppletContext.showStatus ("Problem making a field readOnly: "+cmdLine);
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

}
