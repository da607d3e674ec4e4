/**
 * The UpdateRadioButtonSelectionCommandClass is used to carry out the selection of a radio list item.
 * The UpdateRadioButtonSelection web command is executed by creating an instance of 
 * UpdateRadioButtonSelectionCommandClass.
 *
 */

public class UpdateRadioButtonSelectionCommandClass implements CommandInterface
{
   private String mCommandData;   // the command data to be executed

/**
 * Set the status of the radio button.  Simulate a user making the 
 * selection and actually clicking the object.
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
            ControlClass.mAppletContext.showStatus ("problem updating radio button status,"
               + " syntax error: " + mCommandData);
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
         cmdLine = "document."+"form."+name+"["+(index-1)+"].checked = true;";
         ControlClass.mWebPage.eval (cmdLine);

         // simulate the user clicking the radio button
         cmdLine = "document."+"form."+name+"["+(index-1)+"].click();";
         ControlClass.mWebPage.eval (cmdLine);

         return;
      }
      catch (Exception e)
      {
          System.out.println (e.toString());
          ControlClass.mAppletContext.showStatus ("problem with radio button selection: "+cmdLine);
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
