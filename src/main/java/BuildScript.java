/*
 * Runs a Gradle project script that calls repositories with one closure and then android with
 * another, returning the result of the android call. Both calls go through Groovy call sites that
 * are looked up by index, built lazily, passed to Gradle's instrumentation and cached behind a
 * soft reference. The class reports a fixed class name and content hash through ScriptOrigin.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "cd3ff555f04a2cd036b6866357dc596d";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Held softly so the garbage collector may reclaim it; $getCallSiteArray rebuilds it when
     * needed.
     */
    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public BuildScript() {
        super();
        $getCallSiteArray();
    }

    @Override
    public Object run() {
        CallSite[] sites = $getCallSiteArray();
        try {
            // Site 0 is "repositories". Its result is discarded, and it runs before the android
            // call at site 1.
            sites[0].callCurrent(this, new BuildScriptRunClosure1(this, this));
            return sites[1].callCurrent(this, new BuildScriptRunClosure2(this, this));
        } catch (Throwable t) {
            // Lets run report any Throwable, checked ones included, without declaring them.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from the runtime; only BuildScript itself uses the cached
        // ClassInfo.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }
            return info.getMetaClass();
        }
    }

    private static CallSiteArray $createCallSiteArray() {
        // The size must equal the number of names set in $createCallSiteArray_1, here two.
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    // Call sites are cached softly and rebuilt when collected.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The assignment inside the condition keeps a strong reference, so the array cannot be
        // cleared before it is returned.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
    private static void $createCallSiteArray_1(String[] names) {
        // This index order must match sites[0] and sites[1] in run.
        names[0] = "repositories";
        names[1] = "android";
    }
}
