import static org.junit.jupiter.api.Assertions.assertEquals;

import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each web command carried out by the applet in the shipped page, and the page's DOM checked.
 *
 */

public class ControlClassTest
{
   private AppletBrowser mBrowser;

   @BeforeEach
   void openPage() throws Exception
   {
      mBrowser = new AppletBrowser ("src/main/webapp/ControlClass.html");
   }

   private void run (String webCommand)
   {
      mBrowser.mApplet.executeWebCommand (webCommand);
   }

   private String page (String script)
   {
      return String.valueOf (mBrowser.eval (script));
   }

   private String windowText (String name)
   {
      return ((HtmlPage) mBrowser.mWebClient.getWebWindowByName (name).getEnclosedPage()).asNormalizedText();
   }

   @Test
   void updateSetsAValueThatHoldsAQuotedComma()
   {
      run ("Update=NAME,'Smith, John'");
      assertEquals ("Smith, John", page ("document.form.NAME.value"));
   }

   @Test
   void updateChangesAFieldAgainAfterTheUserChangedIt()
   {
      run ("Update=NAME,Smith");
      page ("document.form.NAME.value = 'Jones'; document.form.NAME.dispatchEvent (new Event ('change'));");
      run ("Update=NAME,Smith");
      assertEquals ("Smith", page ("document.form.NAME.value"));
   }

   @Test
   void updateImageSetsTheSource()
   {
      run ("UpdateImage=LOGO,'logo.gif'");
      assertEquals ("logo.gif", page ("document.form.LOGO.getAttribute ('src')"));
   }

   @Test
   void urlOpensAPageInTheTargetWindow()
   {
      run ("Url='data:text/html,<p>Help</p>', help");
      assertEquals ("Help", windowText ("help"));
   }

   @Test
   void urlWritesAnHtmlPageIntoTheTargetWindow()
   {
      run ("Url='<html><body>Hello, world<!--MGWSIZE 300,200,10,20--></body></html>',note");
      assertEquals ("Hello, world", windowText ("note"));
   }

   @Test
   void setBackgroundColorColoursTheField()
   {
      run ("SetBackgroundColor=NAME,yellow");
      assertEquals ("yellow", page ("document.form.NAME.style.backgroundColor"));
   }

   @Test
   void setReadOnlyStatusLocksAndUnlocksTheField()
   {
      run ("SetReadOnlyStatus=NAME,true");
      assertEquals ("true", page ("document.form.NAME.readOnly"));
      run ("SetReadOnlyStatus=NAME,FALSE");
      assertEquals ("false", page ("document.form.NAME.readOnly"));
   }

   @Test
   void setRadioButtonSelectionChecksTheButton()
   {
      run ("SetRadioButtonSelection=COLOR,2");
      assertEquals ("false true", page ("document.form.COLOR[0].checked + ' ' + document.form.COLOR[1].checked"));
   }

   @Test
   void updateRadioButtonSelectionChecksTheButton()
   {
      run ("UpdateRadioButtonSelection=COLOR,3");
      assertEquals ("blue", page ("getFieldValue (document.form.COLOR[0])"));
   }

   @Test
   void setSelectionListReplacesTheOptions()
   {
      run ("SetSelectionList=CITY,'Oslo,Bern,Kyiv'");
      assertEquals ("Oslo,Bern,Kyiv", page ("Array.from (document.form.CITY.options, o => o.value).join()"));
   }

   @Test
   void setSelectionListSelectionSelectsAndHandsTheValueToTheApplet()
   {
      run ("SetSelectionListSelection=CITY,3");
      assertEquals ("Rome", page ("document.form.CITY.value"));
      int index = ControlClass.mControlsOnScreenNameVector.indexOf ("CITY");
      assertEquals ("Rome", ControlClass.mControlsOnScreenValueVector.elementAt (index));
   }

   @Test
   void updateSelectionSelectsTheOption()
   {
      run ("UpdateSelection=CITY,2");
      assertEquals ("London", page ("document.form.CITY.value"));
   }

   @Test
   void updateSelectionListSelectionSelectsTheOption()
   {
      run ("UpdateSelectionListSelection=CITY,3");
      assertEquals ("Rome", page ("document.form.CITY.value"));
   }

   @Test
   void problemsShowInTheStatusBar()
   {
      run ("Update=AGE,42");
      assertEquals ("Field does not exist: AGE", mBrowser.mStatus);
      run ("SetBackgroundColor=NAME");
      assertEquals ("Problem with command. Syntax error: NAME", mBrowser.mStatus);
      run ("Refresh=NAME");
      assertEquals ("Unknown web command: Refresh=NAME", mBrowser.mStatus);
   }
}
