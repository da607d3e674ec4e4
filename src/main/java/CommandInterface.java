/**
 * The CommandInterface is implemented by every web command class.  The applet hands a
 * command class its data and then has it carry out the command.
 *
 */

public interface CommandInterface
{
/**
 * Carry out the web command.
 */
   void executeCommand();

/**
 * Setting the command data to be executed.
 *
 * @param commandData   command data to be executed
 */
   void setCommandToExecute (String commandData);
}
