// Stand-in for Brigadier's ArgumentBuilder: a command node's name, what it runs and the nodes under it.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S,T extends ArgumentBuilder<S,T>>
{
    private final String name;
    private final List<ArgumentBuilder<S,?>> arguments=new ArrayList<>();
    private Command<S> command;
    protected ArgumentBuilder(String name)
    {
        this.name=name;
    }
    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S,?> argument)
    {
        // The builder itself is stored, while Brigadier's then adds argument.build(), a built
        // node.
        arguments.add(argument);
        return (T)this;
    }
    @SuppressWarnings("unchecked")
    public T executes(Command<S> command)
    {
        this.command=command;
        return (T)this;
    }
    public String getName()
    {
        return name;
    }
    public List<ArgumentBuilder<S,?>> getArguments()
    {
        return arguments;
    }
    public Command<S> getCommand()
    {
        return command;
    }
    public Object parse(String text)
    {
        return text;
    }
}
