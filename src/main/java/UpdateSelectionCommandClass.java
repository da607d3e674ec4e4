/**
 * The UpdateSelectionCommandClass is used to carry out the selection of a selection list
 * or combo box item.
 * The UpdateSelection web command is executed by creating an instance of UpdateSelectionCommandClass.
 *
 */

public class UpdateSelectionCommandClass implements CommandInterface
{
   private String mCommandData;   // the command data to be executed

/**
 * Set the status of the selection item.
 */
   public void executeCommand()
   {
      String name = new String();
      String value = new String();
      String cmdLine = new String();

      try
      {
         int commaDelimitter = 0;   // current location of the delimitter
         commaDelimitter = mCommandData.indexOf (",");
         if (commaDelimitter == -1)
         {
            // syntax error
            ControlClass.mAppletContext.showStatus ("problem updating selection: "+ mCommandData);
            return;
         }

         name = mCommandData.substring (0, commaDelimitter);
         name = name.trim();
         name = MagicUtils.evaluateString (name);
         value = mCommandData.substring (commaDelimitter+1, mCommandData.length());
         value = value.trim();
         value = MagicUtils.evaluateString (value);
         int index = Integer.parseInt (value);

         // set the check on this element
         cmdLine = "document."+"form."+name+".options["+(index-1)+"].selected = true;";
         ControlClass.mWebPage.eval (cmdLine);

         return;
      }
      catch (Exception e)
      {
          System.out.println (e.toString());
          ControlClass.mAppletContext.showStatus ("problem updating selection: "+cmdLine);
      }
   }

/**
 * Setting the command data to be executed.
 *
 * @param commandData   command data to be executed
 */
   public void setCommandToExecute (String commandData)
   {
      mCommandData = new String(commandData).trim();
   }

}
