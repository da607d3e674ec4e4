/**
 * The UpdateFieldCommandClass is used to update the value of a form field.  The java class
 * will use JavaScript commands to locate the field and then execute the change.  The Update
 * command is executed by creating an instance of UpdateFieldCommandClass.
 *
 */

final class UpdateFieldCommandClass implements CommandInterface
{
   private String mCommandData;   // the command data to be executed

   public UpdateFieldCommandClass()
   {
   }

/**
 * Locate the field and execute the change.
 */
   public void executeCommand()
   {
      int commaDelimitter = MagicUtils.getStrToken (mCommandData, ',');  // current location of the delimitter
      String name = new String();   // field name
      String value = new String();  // field value

      try
      {
         name = mCommandData.substring (0, commaDelimitter);
         name = MagicUtils.evaluateString (name);
         value = mCommandData.substring (commaDelimitter+1);
         value = MagicUtils.evaluateString (value);

         String cmdLine = new String();

         try
         {
            int index = ControlClass.mControlsOnScreenNameVector.indexOf (name);

            if (index != -1)
               if (!ControlClass.mControlsOnScreenValueVector.elementAt (index).equals (value))
               {
                  // store the new value and wrap it in quotes for the javascript command
                  ControlClass.mControlsOnScreenValueVector.setElementAt (value, index);
                  cmdLine = "document.form."+name+".value=\""+escapeJavaScript (value)+"\";";

                  ControlClass.mWebPage.eval (cmdLine);
               }
               else
                  return;
            else
            {
               ControlClass.mAppletContext.showStatus ("Field does not exist: " + name);
               return;
            }
         }
         catch (Exception e)
         {
            System.out.println ("Cannot process JavaScript command: "+cmdLine);
            System.out.println (e.toString());
            ControlClass.mAppletContext.showStatus ("Cannot process JavaScript command: "+cmdLine);
         }
      }
      catch (Exception e)
      {
         System.out.println ("Problem with Update command: "+mCommandData);
         System.out.println (e.toString());
         ControlClass.mAppletContext.showStatus ("Problem with Update command: "+mCommandData);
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
