/*
 * Keeps a config text in one in-memory string, appends "key= value;" entries and "//" comment
 * lines to it, and finds keys by scanning that text. readAll replaces the string with a file's
 * contents, the print methods append only keys not yet present, and writeAll truncates the file
 * and writes the string. Each lookup goes through getValuesInternal, which returns a key's values
 * followed by the key itself.
 */
package main.java.gravityworld.gravityworldmod;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;

public class Config
{
    String str = "";
    public void readAll(String name,boolean startDir)
    {
        if(startDir)
        {
            name=System.getProperty("user.dir")+"/"+name;
        }
        try
        {
            if(Files.exists(Paths.get(name)))
            str = new String(Files.readAllBytes(Paths.get(name)));    
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }
    private void printlnInternal(String msg)
    {
        str+=msg+"\n";
    }
    public void printlnComment(String msg)
    {
        printlnInternal("//"+msg);
    }
    public void println(String name,String msg)
    {
        if(!existsKey(name))
        printlnInternal(name+"= "+msg+";"); 
        else System.err.println("!ya existe esa entrada *"+name);
    }
    public void SyncSection(String descripcion,String nombre,String variableReal)
    {
        try
        {
            // getField finds only public fields, and the name is a string. A renamed GravityWorld
            // field therefore makes this lookup throw, and the catch below hides it.
            Field f=GravityWorld.class.getField(variableReal);
            Object obj=f.get(null);
            if(!existsKey(nombre))
            {
                printlnComment(descripcion);
                printlnComment("");
                if(obj.getClass().equals(String[].class))
                    printsln(nombre,(String[])obj);
                else
                    println(nombre,""+obj);
            }
            // The boxed runtime class of the field's value picks the parser, so an int field
            // arrives as Integer and a boolean as Boolean. A field of any other type is left
            // unchanged.
            if(obj.getClass().equals(String[].class))
                f.set(null,getValues(nombre));
            if(obj.getClass().equals(Integer.class))
                f.set(null,Integer.parseInt(getValue(nombre)));
            if(obj.getClass().equals(Float.class))
                f.set(null,Float.parseFloat(getValue(nombre)));
            if(obj.getClass().equals(Double.class))
                f.set(null,Double.parseDouble(getValue(nombre)));
            if(obj.getClass().equals(Boolean.class))
                f.set(null,Boolean.parseBoolean(getValue(nombre)));
        }catch(Exception e){}
    }
    public void printsln(String name,String... msg)
    {
        int i=0;
        if(!existsKey(name))
        {
            String add = name+"= {";
            // Joins values with commas and no spaces: ["a","b"] becomes "name= {a,b};" and an
            // empty array gives "name= {};".
            for(;i<msg.length;i++)
            {
                add+=msg[i];
                if(i+1<msg.length)
                add+=",";
            }
            add+="};";
            printlnInternal(add);
        }
        else System.err.println("!ya existe esa entrada *"+name);
    }
    public boolean existsKey(String name)
    {
        ArrayList<String> s = getValuesInternal(name);
        if(s.size()>=1)
            return true;
        return false;
    }
    public String getValue(String name)
    {
        ArrayList<String> sT=getValuesInternal(name);
        // Size 1 means the key exists but holds no value, and size 0 means it was not found. Both
        // return "0", which parses to 0, 0.0 or false.
        if(sT.size()<=1)
            return "0";
        return sT.get(0);
    }
    public String[] getValues(String name)
    {
        ArrayList<String> sT=getValuesInternal(name);
        // Drops the key name that getValuesInternal appends last, leaving only the values.
        sT.remove(sT.size()-1);
        return sT.toArray(new String[0]);
    }
    private ArrayList<String> getValuesInternal(String name)
    {
        ArrayList<String> strs = new ArrayList<>();
        String copy="";
        boolean fin=false;
        int i=0;
        boolean ya = false;
        int o = 0;
        // Alternates between a key segment running up to "=" (fin false) and a value segment
        // running through the next ";" (fin true). For "Area= 10;" the key segment "Area" sets ya,
        // and the next segment "= 10;" becomes " 10;;" before the loop stops.
        while(i<str.length())
        {
            o=0;
            // Skips consecutive comment lines that start at or one character after i. A final
            // comment with no newline ends the text.
            while(str.startsWith("//",i)||str.startsWith("//",i+1))
            {
                i=str.indexOf("\n",i)<0?str.length():str.indexOf("\n",i)+1;
                fin=false;
            }
            if(!fin)
            {
                o=str.indexOf("=",i);
            }
            if(fin)
            {
                o=str.indexOf(";",i)+1;
            }
            if(o<=-1)
            {
                break;
            }
            copy=str.substring(i,o);
            if(fin&&ya)
            {
                copy=copy.substring(1)+";"; 
                break;
            }
            // Newlines are removed because a later key segment begins with the line break after
            // the previous ";". Spaces are kept, so "Area = 1;" never matches "Area".
            if(!fin && copy.replace("\n","").equals(name))
            {
                ya=true;
            }
            i+=Math.max(1,o-i);
            fin=!fin;
        }
        if(ya)
        {
            strs=analisis(copy,strs);
            strs.add(name);
        }
        return strs;
    }
    private ArrayList<String> analisis(String msg,ArrayList<String> strs)
    {
        char[] t = {'{','}',';',','};
        String copy = "";
        for(int i = 0;i<msg.length();i++)
        {
            char c = msg.charAt(i);
            // A space at the start of a token is treated as the "{" delimiter, which skips leading
            // blanks. Since "}" adds nothing, the last array item is emitted by the ";" that
            // follows.
            if(copy.equals("")&&c==' ')
            {
                c=t[0];
            }
            if(c==t[0]||
               c==t[1]||
               c==t[2]||
               c==t[3])
            {
                if(c==t[3]&&(!copy.equals("")))
                {  
                     strs.add(copy.replace("\n","").replace(" ",""));
                     copy="";
                }
                if(c==t[2]&&(!copy.equals("")))
                {
                     strs.add(copy.replace("\n","").replace(" ",""));
                     copy="";
                }
            }
            else
                copy+=msg.charAt(i);
        }
        return strs;
    }
    public void writeAll(String name,boolean startDir)
    {
        if(startDir)
           name=System.getProperty("user.dir")+"/"+name;
        try
        {
            Files.write(Paths.get(name),str.getBytes(),StandardOpenOption.CREATE,StandardOpenOption.TRUNCATE_EXISTING);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }
    public void reset()
    {
        str="";
    }
}
