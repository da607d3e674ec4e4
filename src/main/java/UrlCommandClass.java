/**
 * The UrlCommandClass is used to execute the URL web command.
 * The Url web command is executed by creating an instance of UrlCommandClass.
 * The Url web command is used to tell the applet to launch a new Web Page.
 *
 */
final class UrlCommandClass implements CommandInterface
{
   private String mCommandData;   // the command data to be executed
   private String mFrameName;     // the name associated with the frame where the page will appear.
   private boolean mIsFirstTime = true;  // is this the first time that the command is executed
   private boolean mIsFrame = false;  // does this URL refer to a HTML frame
   private boolean mDefFrame; // is the URL being used to display the default frame

   public UrlCommandClass()
   {
      mFrameName = "_blank";  // open in a new window unless a target frame is given
      mDefFrame = true;
   }

/**
 * Display the Html passed.  The window size is read from a trailing
 * comment of the form <!--MGWSIZE a,b,c,d-->.
 *
 * @param html      HTML text to display under a new frame
 * @param targetWindow  display window of the HTML code
 */

public void showPage (String html, String targetWindow)
{
   try {
      int length = html.length();
      String firstsign = "-1";
      String secondsign = "-1";
      String thirdsign = "-1", forthsign = "-1";
      int commentstart = html.lastIndexOf ("<!--MGWSIZE");
      if (commentstart != -1) {
         String comment = html.substring (commentstart, length);
         int commentend = comment.indexOf ("-->");
         String signs;
         if (commentend == -1) {
            signs = new String ("");
         }
         else
            // skip "<!--MGWSIZE " to reach the size values
            signs = comment.substring (12, commentend);
         try {
            int index = signs.indexOf (",");
            firstsign = signs.substring (0, index);
            String temp = signs.substring (index + 1);
            index = temp.indexOf (",");
            secondsign = temp.substring (0, index);
            temp = temp.substring (index + 1);
            index = temp.indexOf (",");
            thirdsign = temp.substring (0, index);
            forthsign = temp.substring (index + 1).trim ();
         }
         catch (Exception e) {
            System.out.println ("Window size is wrong");
         }
      }
      String sargs [];
      sargs = new String [6];
      sargs [0] = html;
      sargs [1] = targetWindow;
      sargs [2] = firstsign;
      sargs [3] = secondsign;
      sargs [4] = thirdsign;
      sargs [5] = forthsign;

         ControlClass.mWebPage.call ("DoWritePage", sargs);
      }
      catch (Exception e) {
         System.out.println("Could not open page:" + html);
         System.out.println(e.getMessage());
         ControlClass.mAppletContext.showStatus("Could not open page:" + html);
      }

   }

/**
 * Execute URL command.  A target window, if given, follows the URL in the command data.
 */
   public void executeCommand()
   {
      int targetWindowLocationInCommandData = 0;
      String targetWindow = new String(); // variable to handle construction of the target window.

      if (mIsFirstTime)
      {
         targetWindowLocationInCommandData = MagicUtils.getTargetFrameLocation(mCommandData);

         try
         {
            if (targetWindowLocationInCommandData != -1)
            {
               mFrameName = MagicUtils.getTargetFrameName(mCommandData, targetWindowLocationInCommandData);
               mCommandData = mCommandData.substring(0, targetWindowLocationInCommandData);
               mDefFrame = false;
            }
         }
         catch (Exception e)
         {
            System.out.println("URL problem.");
            System.out.println(e.toString());
            ControlClass.mAppletContext.showStatus("URL problem.");
         }

         mCommandData = MagicUtils.evaluateString(mCommandData);

         mIsFirstTime = false;
         mIsFrame = true;
      }

      targetWindow = "";

      if (!mDefFrame)
         // a target frame was given in the command data
         targetWindow = MagicUtils.evaluateString(mFrameName);
      else
         targetWindow = mFrameName;

   if (mCommandData.indexOf ("<html>") != -1) {
      showPage (mCommandData, targetWindow);
      return;
   }
      try
      {
         ControlClass.mWebPage.eval("window.open('" + escapeJavaScript(mCommandData) + "','" + escapeJavaScript(targetWindow) + "','HEIGHT=200,WIDTH=200,toolbar=0,directories=0,menubar=0,status=1,resizable=yes,location=0,scrollbars=yes')");
      }
      catch (Exception e)
      {
         System.out.println(e.toString());
         ControlClass.mAppletContext.showStatus ("Could not open page:" + mCommandData);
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
