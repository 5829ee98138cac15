// Stand-in for Brigadier's CommandSyntaxException: a line that names no command, or a command it can't run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception
{
    public CommandSyntaxException(String message)
    {
        super(message);
    }
}
