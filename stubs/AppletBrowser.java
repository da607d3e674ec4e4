/**
 * AppletBrowser stands in for a Java-enabled web browser, which no current browser or JDK
 * is any more.  It does the host's part and no more: it loads the page with HtmlUnit, which
 * gives the page a real DOM and JavaScript, creates the ControlClass applet, makes it
 * reachable from the page as document.ControlClass, hands it the page's window and a status
 * bar, and starts it.  main then reads web commands (Name=data) from standard input, one a
 * line, and prints what the page shows after each.
 *
 */

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import netscape.javascript.JSObject;
import org.htmlunit.WebClient;
import org.htmlunit.WebWindow;
import org.htmlunit.corejs.javascript.Context;
import org.htmlunit.corejs.javascript.Scriptable;
import org.htmlunit.corejs.javascript.ScriptableObject;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlImage;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlOption;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;

public class AppletBrowser extends JSObject implements InvocationHandler
{
   static
   {
      System.setProperty ("java.awt.headless", "false");   // an applet is a panel
   }

   WebClient mWebClient = new WebClient();
   HtmlPage mPage;                                  // the page that hosts the applet
   ControlClass mApplet = new ControlClass();
   String mStatus = "";                             // what the status bar shows

/**
 * Load the page and start the applet in it.
 *
 * @param pagePath   file of the page
 */
   AppletBrowser (String pagePath) throws Exception
   {
      mPage = mWebClient.getPage (new File (pagePath).toURI().toURL());
      ScriptableObject window = mPage.getEnclosingWindow().getScriptableObject();
      Context.enter();
      try
      {
         Scriptable document = (Scriptable) ScriptableObject.getProperty (window, "document");
         ScriptableObject.putProperty (document, "ControlClass", Context.javaToJS (mApplet, window));
      }
      finally
      {
         Context.exit();
      }
      mApplet.setStub ((AppletStub) Proxy.newProxyInstance (getClass().getClassLoader(),
         new Class[] {AppletStub.class, AppletContext.class}, this));
      ControlClass.mWebPage = this;
      mApplet.init();
      mApplet.start();
   }

/**
 * The applet's stub and context: the status bar prints its text.
 */
   public Object invoke (Object proxy, Method method, Object[] args)
   {
      if (method.getName().equals ("showStatus"))
      {
         mStatus = (String) args[0];
         System.out.println ("status: " + mStatus);
      }
      return method.getName().equals ("getAppletContext") ? proxy : null;
   }

/**
 * Run a script in the page.
 */
   public Object eval (String script)
   {
      return mPage.executeJavaScript (script).getJavaScriptResult();
   }

/**
 * Call a function of the page.
 */
   public Object call (String function, Object... args)
   {
      ScriptableObject window = mPage.getEnclosingWindow().getScriptableObject();
      return mPage.executeJavaScriptFunction (ScriptableObject.getProperty (window, function),
         window, args, mPage).getJavaScriptResult();
   }

   public Object getMember (String name) { throw new UnsupportedOperationException(); }
   public void setMember (String name, Object value) { throw new UnsupportedOperationException(); }
   public void removeMember (String name) { throw new UnsupportedOperationException(); }
   public Object getSlot (int index) { throw new UnsupportedOperationException(); }
   public void setSlot (int index, Object value) { throw new UnsupportedOperationException(); }

/**
 * What the page shows: each form field's state and each window that the page opened.
 */
   String pageState()
   {
      StringBuffer state = new StringBuffer();

      for (HtmlElement field : mPage.getFormByName ("form").getHtmlElementDescendants())
      {
         String name = field.getAttribute ("name") + ":";
         if (field instanceof HtmlInput)
         {
            HtmlInput input = (HtmlInput) field;
            state.append (name + " value=" + input.getValue() + " checked=" + input.isChecked()
               + " readOnly=" + input.isReadOnly() + " style=" + input.getAttribute ("style") + "\n");
         }
         else if (field instanceof HtmlSelect)
         {
            state.append (name + " options=");
            for (HtmlOption option : ((HtmlSelect) field).getOptions())
               state.append ((option.isSelected() ? " *" : " ") + option.getValueAttribute());
            state.append ("\n");
         }
         else if (field instanceof HtmlImage)
            state.append (name + " src=" + ((HtmlImage) field).getSrcAttribute() + "\n");
      }
      for (WebWindow window : mWebClient.getWebWindows())
         if (window != mPage.getEnclosingWindow())
            state.append ("window " + window.getName() + ": " + window.getEnclosedPage().getUrl()
               + (window.getEnclosedPage() instanceof HtmlPage
                  ? " " + ((HtmlPage) window.getEnclosedPage()).asNormalizedText() : "") + "\n");
      return state.toString();
   }

/**
 * Open the page given as argument, then carry out web commands typed one a line.
 */
   public static void main (String[] args) throws Exception
   {
      AppletBrowser browser = new AppletBrowser (args[0]);
      BufferedReader in = new BufferedReader (new InputStreamReader (System.in));
      String webCommand;

      System.out.println (browser.pageState());
      while ((webCommand = in.readLine()) != null)
      {
         browser.mApplet.executeWebCommand (webCommand);
         System.out.println (browser.pageState());
      }
      System.exit (0);
   }
}
