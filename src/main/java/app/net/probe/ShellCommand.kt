/*
 * Runs a shell command through sh and collects its exit code, standard output and standard error
 * as text.
 */
package app.net.probe

object ShellCommand {
    class CommandResult(val exitCode: Int, val output: String?, val error: String?)

    // An empty or failing command gives exit code -1 and no output.
    fun runCommand(command: String): CommandResult {
        if (command.isBlank()) return CommandResult(-1, null, null)
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", command))
            // Standard output is read to its end before standard error is read, and only after
            // both does waitFor give the exit code.
            val output = process.inputStream.bufferedReader().readText()
            val error = process.errorStream.bufferedReader().readText()
            CommandResult(process.waitFor(), output, error)
        } catch (e: Exception) {
            CommandResult(-1, null, e.message)
        }
    }
}
