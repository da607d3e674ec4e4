/**
 * The UpdateImageCommandClass is used to change the image object in an application control panel.
 * The java class will use JavaScript commands to locate the image object and then change the source.
 *
 */
final class UpdateImageCommandClass implements CommandInterface
{
   private String mCommandData;     // the command data to be executed

   public UpdateImageCommandClass()
   {
   }

/**
 * Change the source of a image object.
 */
   public void executeCommand()
   {
      int commaDelimitter = MagicUtils.getStrToken(mCommandData, ',');  // current location of the delimitter
      String name = new String();   // field name
      String value = new String();  // field value
      String cmdLine = new String();   // JavaScript to perform image change

      try
      {
         name = mCommandData.substring(0, commaDelimitter);
         name = MagicUtils.evaluateString(name);
         value = mCommandData.substring(commaDelimitter + 1);
         value = MagicUtils.evaluateString(value);

         try
         {
            cmdLine = "document.form." + name + ".src=\"" + escapeJavaScript(value) + "\";";
            ControlClass.mWebPage.eval(cmdLine);
         }
         catch (Exception e)
         {
            System.out.println("Cannot process JavaScript command: " + cmdLine);
            System.out.println(e.toString());
            ControlClass.mAppletContext.showStatus("Cannot process JavaScript command: " + cmdLine);
         }

         return;
      }
      catch (Exception e)
      {
         System.out.println("Problem with Update Image command: " + mCommandData);
         System.out.println(e.toString());
         ControlClass.mAppletContext.showStatus("Problem with Update Image command: " + mCommandData);
      }
   }

/**
 * Setting the command data to be executed.
 *
 * @param commandData   command data to be executed
 */
   public void setCommandToExecute(String commandData)
   {
      mCommandData = new String(commandData);
   }

   private static String escapeJavaScript(String s)
   {
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         if (c == '\\' || c == '"' || c == '\'')
            sb.append('\\').append(c);
         else if (c < 0x20 || c == '\u2028' || c == '\u2029')
         {
            String hex = Integer.toHexString(c);
            sb.append("\\u");
            for (int j = hex.length(); j < 4; j++)
               sb.append('0');
            sb.append(hex);
         }
         else
            sb.append(c);
      }
      return sb.toString();
   }

}
