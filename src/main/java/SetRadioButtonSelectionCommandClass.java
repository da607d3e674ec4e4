/**
 * The SetRadioButtonSelectionCommandClass is used to carry out the selection of a radio list item.
 * The SetRadioButtonSelection web command is executed by creating an instance of 
 * SetRadioButtonSelectionCommandClass.
 *
 */

public class SetRadioButtonSelectionCommandClass implements CommandInterface
{
   private String mCommandData;   // the command data to be executed

/**
 * Set the status of the radio button.  Simulate a user making the 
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
            ControlClass.mAppletContext.showStatus ("Problem updating radio button status."
               + " Syntax error: " + mCommandData);
            return;
         }

         name = mCommandData.substring (0, commaDelimitter);
         name = MagicUtils.evaluateString (name);
         value = mCommandData.substring (commaDelimitter+1, mCommandData.length());
         value = MagicUtils.evaluateString (value);
         int index = Integer.parseInt (value);
         // set the check on this element
         cmdLine = "document."+"form."+name+"["+(index-1)+"].checked = true;";
         ControlClass.mWebPage.eval (cmdLine);

         // simulate user making the selection by clicking
         cmdLine = "document."+"form."+name+"["+(index-1)+"].click();";
         ControlClass.mWebPage.eval (cmdLine);

         return;
      }
      catch (Exception e)
      {
          System.out.println ("Problem with radio button selection: "+cmdLine);
          System.out.println(e.toString());
          ControlClass.mAppletContext.showStatus ("Problem with radio button selection: "+cmdLine);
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
