import java.applet.Applet;
import java.applet.AppletContext;
import java.util.Vector;
import netscape.javascript.JSObject;

/**
 * The ControlClass is the applet that drives the form of the web page that hosts it.
 * The page, or the server through it, hands the applet web commands of the form Name=data,
 * and the applet carries each out by creating an instance of the web command's class.
 *
 */

public class ControlClass extends Applet
{
   static AppletContext mAppletContext;   // the browser, whose status bar shows problems
   static JSObject mWebPage;   // the window of the page, set by the host before init()
   static Vector mControlsOnScreenNameVector;    // names of the fields on screen
   static Vector mControlsOnScreenValueVector;   // current values of the fields on screen

/**
 * Initialize the applet.
 */
   public void init()
   {
      mAppletContext = getAppletContext();
      mControlsOnScreenNameVector = new Vector();
      mControlsOnScreenValueVector = new Vector();
   }

/**
 * Learn the fields on screen: have the page hand each field of the form, with its
 * current value, to setFieldValue.
 */
   public void start()
   {
      String cmdLine = "var form = document.form;";
      cmdLine += " for (var i = 0; i < form.elements.length; i++)";
      cmdLine += " document.ControlClass.setFieldValue (form.elements[i].name,";
      cmdLine += " getFieldValue (form.elements[i]));";

      try
      {
         mWebPage.eval (cmdLine);
      }
      catch (Exception e)
      {
         System.out.println ("Problem reading the fields on screen: "+cmdLine);
         System.out.println (e.toString());
         mAppletContext.showStatus ("Problem reading the fields on screen: "+cmdLine);
      }
   }

/**
 * The page hands the applet the current value of a field.
 *
 * @param fieldName    name of the field
 * @param fieldValue   current value of the field
 */
   public void setFieldValue (String fieldName, String fieldValue)
   {
      int index = mControlsOnScreenNameVector.indexOf (fieldName);

      if (index != -1)
         mControlsOnScreenValueVector.setElementAt (fieldValue, index);
      else
      {
         mControlsOnScreenNameVector.addElement (fieldName);
         mControlsOnScreenValueVector.addElement (fieldValue);
      }
   }

/**
 * Carry out one web command.
 *
 * @param webCommand   web command of the form Name=data
 */
   public void executeWebCommand (String webCommand)
   {
      int equDelimiter = webCommand.indexOf ("=");   // end of the web command's name
      String name = webCommand.substring (0, Math.max (equDelimiter, 0));
      CommandInterface command;

      if (name.equals ("Update"))
         command = new UpdateFieldCommandClass();
      else if (name.equals ("UpdateImage"))
         command = new UpdateImageCommandClass();
      else if (name.equals ("Url"))
         command = new UrlCommandClass();
      else if (name.equals ("SetBackgroundColor"))
         command = new SetFieldColorCommandClass();
      else if (name.equals ("SetReadOnlyStatus"))
         command = new SetReadOnlyStatusCommandClass();
      else if (name.equals ("SetRadioButtonSelection"))
         command = new SetRadioButtonSelectionCommandClass();
      else if (name.equals ("UpdateRadioButtonSelection"))
         command = new UpdateRadioButtonSelectionCommandClass();
      else if (name.equals ("SetSelectionList"))
         command = new SetSelectionListCommandClass();
      else if (name.equals ("SetSelectionListSelection"))
         command = new SetSelectionListSelectionCommandClass();
      else if (name.equals ("UpdateSelection"))
         command = new UpdateSelectionCommandClass();
      else if (name.equals ("UpdateSelectionListSelection"))
         command = new UpdateSelectionListSelectionCommandClass();
      else
      {
         mAppletContext.showStatus ("Unknown web command: " + webCommand);
         return;
      }

      command.setCommandToExecute (webCommand.substring (equDelimiter+1));
      command.executeCommand();
   }
}
