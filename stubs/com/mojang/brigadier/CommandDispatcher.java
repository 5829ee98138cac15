// Stand-in for Brigadier's CommandDispatcher: literal commands, each with an optional argument that takes the rest of the line.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S>
{
    private final Map<String,LiteralArgumentBuilder<S>> literals=new HashMap<>();
    public void register(LiteralArgumentBuilder<S> command)
    {
        literals.put(command.getName(),command);
    }
    public int execute(String input,S source) throws CommandSyntaxException
    {
        String[] parts=input.split(" ",2);
        ArgumentBuilder<S,?> node=literals.get(parts[0]);
        Map<String,Object> arguments=new HashMap<>();
        if(node!=null&&parts.length>1)
        {
            // Only the first node under the literal is tried, with all text after the first space;
            // Brigadier tries each child.
            node=node.getArguments().isEmpty()?null:node.getArguments().get(0);
            if(node!=null)
                arguments.put(node.getName(),node.parse(parts[1]));
        }
        if(node==null||node.getCommand()==null)
            throw new CommandSyntaxException("Unknown or incomplete command: "+input);
        return node.getCommand().run(new CommandContext<>(source,arguments));
    }
}
