/*
 * Maps the LiveTextAnswer model onto a Realm table row that holds a link named "answer" to a
 * LiveAnswer row and a string named "value". The static block builds the table schema, and
 * LiveTextAnswerColumnInfo resolves the two column indexes from it. copyOrUpdate, insert and
 * insertOrUpdate turn plain objects into rows, and createDetachedCopy turns rows back into plain
 * objects. The accessors then read and write through the row that proxyState holds. A proxy gets
 * its realm, row and column info from the thread-local object context in a(), so that context must
 * be set before a proxy is constructed and cleared afterwards.
 */
package app.realm.proxy;

import app.realm.proxy.internal.ColumnInfo;
import app.realm.proxy.internal.RealmObjectProxy;
import app.realm.proxy.internal.RealmObjectProxy.CacheData;
import app.realm.proxy.internal.Row;
import com.zalrero.retailexecution.model.live.LiveAnswer;
import com.zalrero.retailexecution.model.live.LiveTextAnswer;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LiveTextAnswerProxy extends LiveTextAnswer implements RealmObjectProxy, LiveTextAnswerRealmInterface
{
    /**
     * Built once when the class loads and shared by every instance; it describes two persisted
     * properties and no computed ones.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes used by every accessor; a() fills this from the object context, and it stays
     * null until then.
     */
    public LiveTextAnswerColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded field names that
     * the setters consult; it is null until a() runs.
     */
    public ProxyState<LiveTextAnswer> proxyState;

    // Schema of the LiveTextAnswer table: a link to LiveAnswer and a nullable string
    static
    {
        // One slot for each persisted column; the empty computed array means the table declares no
        // computed properties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The "answer" column links to rows of the LiveAnswer table, which is why the setters
        // below store row indexes rather than objects.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty( "answer", "", Property.a( RealmFieldType.OBJECT, false ), "LiveAnswer" );
        persistedProperties[1] = Property.nativeCreatePersistedProperty( "value", "", Property.a( RealmFieldType.STRING, false ), false, false );
        OsObjectSchemaInfo info = new OsObjectSchemaInfo( OsObjectSchemaInfo.nativeCreateRealmObjectSchema( "", "LiveTextAnswer", false ) );
        OsObjectSchemaInfo.nativeAddProperties( info.f, persistedProperties, computedProperties );
        schemaInfo = info;
    }

    public static final class LiveTextAnswerColumnInfo extends ColumnInfo
    {
        public long answerColIndex;
        public long valueColIndex;

        public LiveTextAnswerColumnInfo( OsSchemaInfo schemaInfo )
        {
            super( 2, true );
            // The indexes are looked up by property name in the "LiveTextAnswer" schema, so they
            // follow whatever order the schema actually uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a( "LiveTextAnswer" );
            this.answerColIndex = addColumnDetails( "answer", "answer", objectSchemaInfo );
            this.valueColIndex = addColumnDetails( "value", "value", objectSchemaInfo );
        }

        /**
         * Copies only the two column indexes from one instance to another; both arguments are
         * cast, so a ColumnInfo of another class throws ClassCastException.
         */
        @Override
        public final void a( ColumnInfo rawSrc, ColumnInfo rawDst )
        {
            LiveTextAnswerColumnInfo src = (LiveTextAnswerColumnInfo) rawSrc;
            LiveTextAnswerColumnInfo dst = (LiveTextAnswerColumnInfo) rawDst;
            dst.answerColIndex = src.answerColIndex;
            dst.valueColIndex = src.valueColIndex;
        }
    }

    public LiveTextAnswerProxy()
    {
        proxyState.setConstructionFinished();
    }

    public static LiveTextAnswerColumnInfo createColumnInfo( OsSchemaInfo schemaInfo )
    {
        return new LiveTextAnswerColumnInfo( schemaInfo );
    }

    public static LiveTextAnswer copyOrUpdate( Realm realm,
                                               LiveTextAnswerColumnInfo columnInfo,
                                               LiveTextAnswer object,
                                               boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags )
    {
        // A managed, non-frozen object may need no copy at all; frozen or unmanaged objects fall
        // through and become new rows.
        if( object instanceof RealmObjectProxy && !RealmObject.isFrozen( object ) )
        {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if( proxy.b().getRealm$realm() != null )
            {
                BaseRealm otherRealm = proxy.b().getRealm$realm();
                // An object from a realm on another thread is rejected with
                // IllegalArgumentException before any row is created.
                if( otherRealm.threadId != realm.threadId )
                {
                    throw new IllegalArgumentException( "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance." );
                }
                // The same path means the object already lives in this Realm file, so it is
                // returned unchanged instead of being duplicated.
                if( otherRealm.getPath().equals( realm.getPath() ) )
                {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this copy pass, so a
        // source object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get( object );
        if( cachedRealmObject != null )
        {
            return (LiveTextAnswer) cachedRealmObject;
        }

        LiveTextAnswer realmObject;
        RealmObjectProxy existingObject = cache.get( object );
        if( existingObject != null )
        {
            realmObject = (LiveTextAnswer) existingObject;
        }
        else
        {
            Table table = realm.getTable( LiveTextAnswer.class );
            OsObjectBuilder builder = new OsObjectBuilder( table, flags );

            // Only "value" goes through the builder; the link is set later, after the proxy
            // exists, because the LiveAnswer may itself need copying first.
            builder.a( columnInfo.valueColIndex, ( (LiveTextAnswerRealmInterface) object ).realmGet$value() );

            UncheckedRow row = builder.a();

            // The proxy's a() reads the realm, row and column info from this thread-local context,
            // so set must come before the constructor and clear must follow it.
            objectContext.set( realm, row, realm.getSchema().getColumnInfo( LiveTextAnswer.class ), false, Collections.<String>emptyList() );
            realmObject = new LiveTextAnswerProxy();
            objectContext.clear();
            // Registering the new proxy before following "answer" lets a nested copy that shares
            // this cache find this object if it reaches it again.
            cache.put( object, (RealmObjectProxy) realmObject );

            LiveAnswer answerObj = ( (LiveTextAnswerRealmInterface) object ).realmGet$answer();
            if( answerObj == null )
            {
                ( (LiveTextAnswerRealmInterface) realmObject ).realmSet$answer( null );
            }
            else
            {
                // A LiveAnswer already copied in this pass is reused; otherwise it is copied with
                // the same update flag, cache and flags, and the result is linked.
                LiveAnswer answerRealmObj = (LiveAnswer) cache.get( answerObj );
                if( answerRealmObj != null )
                {
                    ( (LiveTextAnswerRealmInterface) realmObject ).realmSet$answer( answerRealmObj );
                }
                else
                {
                    RealmSchema realmSchema = realm.getSchema();
                    ColumnInfo answerColumnInfo = realmSchema.getColumnInfo( LiveAnswer.class );
                    ( (LiveTextAnswerRealmInterface) realmObject ).realmSet$answer(
                            LiveAnswerRealmProxy.copyOrUpdate( realm, (LiveAnswerRealmProxy.LiveAnswerColumnInfo) answerColumnInfo, answerObj, update, cache, flags ) );
                }
            }
        }
        return realmObject;
    }

    /**
     * Lazily binds this proxy to the context's realm, row and column info; the early return keeps
     * the first binding on any later call, so the first call must happen while the context is set.
     */
    @Override
    public void a()
    {
        if( proxyState != null )
        {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (LiveTextAnswerColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<LiveTextAnswer>( this );
        proxyState.setRealm$realm( objectContext.getRealm() );
        proxyState.setRow$realm( objectContext.getRow() );
        proxyState.setAcceptDefaultValue$realm( objectContext.getAcceptDefaultValue() );
        proxyState.setExcludeFields$realm( objectContext.getExcludeFields() );
    }

    @Override
    @SuppressWarnings("cast")
    public LiveAnswer realmGet$answer()
    {
        // Fails fast on a closed or invalid realm before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise the linked row index is turned into a LiveAnswer
        // proxy from the same realm.
        if( proxyState.getRow$realm().isNull( columnInfo.answerColIndex ) )
        {
            return null;
        }
        return proxyState.getRealm$realm().get( LiveAnswer.class, proxyState.getRow$realm().getLink( columnInfo.answerColIndex ), false, Collections.<String>emptyList() );
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$answer( LiveAnswer value )
    {
        // During construction, assignments made by the model's own initialisers arrive here and
        // are filtered through the context flags.
        if( proxyState.isUnderConstruction() )
        {
            // When the context does not accept default values, assignments made during
            // construction are dropped and the column keeps what the builder wrote.
            if( !proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }

            // Names listed in excludeFields are skipped, so "answer" is left untouched if it is
            // listed there.
            if( proxyState.getExcludeFields$realm().contains( "answer" ) )
            {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            LiveAnswer answerObj = value;
            // A link can only point at a row, so an unmanaged LiveAnswer is first copied into this
            // realm and the managed copy is linked.
            if( value != null && !RealmObject.isManaged( value ) )
            {
                answerObj = realm.copyToRealm( (LiveAnswer) value );
            }

            Row row = proxyState.getRow$realm();
            if( answerObj == null )
            {
                row.nullifyLink( columnInfo.answerColIndex );
            }
            else
            {
                // Validation runs before the linked object's row index is read and stored.
                proxyState.checkValidObject( answerObj );
                row.getTable().a( columnInfo.answerColIndex, row.getIndex(), ( (RealmObjectProxy) answerObj ).b().getRow$realm().getIndex(), true );
            }
            return;
        }

        // Outside construction, the realm is checked first; null clears the link, and any other
        // value must be a valid managed object whose row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if( value == null )
        {
            proxyState.getRow$realm().nullifyLink( columnInfo.answerColIndex );
        }
        else
        {
            proxyState.checkValidObject( value );
            proxyState.getRow$realm().setLink( columnInfo.answerColIndex, ( (RealmObjectProxy) value ).b().getRow$realm().getIndex() );
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString( columnInfo.valueColIndex );
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$value( String value )
    {
        // Same default-value gate as the answer setter, but there is no excluded-field check for
        // "value".
        if( proxyState.isUnderConstruction() )
        {
            if( !proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = proxyState.getRow$realm();
            if( value == null )
            {
                // Null and non-null values go to separate Table.a overloads on the table that owns
                // the row.
                row.getTable().a( columnInfo.valueColIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().a( columnInfo.valueColIndex, row.getIndex(), value, true );
            }
            return;
        }
        // After construction, null clears the column and any other string is written directly into
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if( value == null )
        {
            proxyState.getRow$realm().setNull( columnInfo.valueColIndex );
        }
        else
        {
            proxyState.getRow$realm().setString( columnInfo.valueColIndex, value );
        }
    }

    /**
     * Two proxies are equal only when the realm path, realm version, shared-realm version ID,
     * table name and row index all match; a plain LiveTextAnswer never equals a proxy, because the
     * classes must be identical.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals( Object o )
    {
        if( this == o )
        {
            return true;
        }
        if( o == null || LiveTextAnswerProxy.class != o.getClass() )
        {
            return false;
        }

        LiveTextAnswerProxy aLiveTextAnswer = (LiveTextAnswerProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aLiveTextAnswer.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if( path != null ? !path.equals( otherPath ) : otherPath != null )
        {
            return false;
        }
        // Comparing versions means the same row seen at two different realm versions is not equal.
        if( realm.getVersion() != otherRealm.getVersion() )
        {
            return false;
        }
        if( !realm.sharedRealm.getVersionID().equals( otherRealm.sharedRealm.getVersionID() ) )
        {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().d();
        String otherTableName = aLiveTextAnswer.proxyState.getRow$realm().getTable().d();
        if( tableName != null ? !tableName.equals( otherTableName ) : otherTableName != null )
        {
            return false;
        }

        if( proxyState.getRow$realm().getIndex() != aLiveTextAnswer.proxyState.getRow$realm().getIndex() )
        {
            return false;
        }

        return true;
    }

    /**
     * Combines the realm path, table name and row index with 17 and 31; version is left out, so
     * objects that are equal still hash alike. For example, with both names null and row index 5:
     * 31*(31*17) + 5 = 16342.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode()
    {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().d();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ( realmName != null ? realmName.hashCode() : 0 );
        result = 31 * result + ( tableName != null ? tableName.hashCode() : 0 );
        // Folds the 64-bit index into an int: index 5 gives 5, and index 2^32 gives (2^32 ^ 1)
        // cast to int, which is 1.
        result = 31 * result + (int) ( rowIndex ^ ( rowIndex >>> 32 ) );
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString()
    {
        // Checked first because the getters below call checkIfValid and would throw on an invalid
        // object.
        if( !RealmObject.isValid( this ) )
        {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder( "LiveTextAnswer = proxy[" );
        stringBuilder.append( "{" );
        stringBuilder.append( "answer:" );
        // Prints only the type name for a linked answer rather than its contents, so output such
        // as "LiveTextAnswer = proxy[{answer:LiveAnswer},{value:yes}]" never recurses.
        stringBuilder.append( realmGet$answer() != null ? "LiveAnswer" : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "value:" );
        stringBuilder.append( realmGet$value() != null ? realmGet$value() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "]" );
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b()
    {
        return proxyState;
    }

    /**
     * Writes the object into a new row and returns that row's index; an object already managed by
     * a realm with the same path just returns its existing index.
     */
    public static long insert( Realm realm, LiveTextAnswer object, Map<RealmModel, Long> cache )
    {
        if( object instanceof RealmObjectProxy && !RealmObject.isFrozen( object ) )
        {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if( proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().getPath().equals( realm.getPath() ) )
            {
                return proxy.b().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable( LiveTextAnswer.class );
        long tableNativePtr = table.f;
        RealmSchema schema = realm.getSchema();
        LiveTextAnswerColumnInfo columnInfo = (LiveTextAnswerColumnInfo) schema.getColumnInfo( LiveTextAnswer.class );
        // The row is created and cached before the link is followed, so a LiveAnswer insert
        // sharing this cache can find this object's index.
        long rowIndex = OsObject.createRow( table );
        cache.put( object, rowIndex );
        LiveAnswer answerObj = ( (LiveTextAnswerRealmInterface) object ).realmGet$answer();
        if( answerObj != null )
        {
            Long cacheanswer = cache.get( answerObj );
            if( cacheanswer == null )
            {
                cacheanswer = LiveAnswerRealmProxy.insert( realm, answerObj, cache );
            }
            Table.nativeSetLink( tableNativePtr, columnInfo.answerColIndex, rowIndex, cacheanswer, false );
        }
        String realmGetterValueResult = ( (LiveTextAnswerRealmInterface) object ).realmGet$value();
        // A null value is skipped, and the new row keeps whatever the column holds after
        // createRow.
        if( realmGetterValueResult != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.valueColIndex, rowIndex, realmGetterValueResult, false );
        }
        return rowIndex;
    }

    /**
     * Follows the same flow as insert, but a null answer or value is written out explicitly with
     * nullify or setNull; a new row is always created, and no lookup for an existing row is made.
     */
    public static long insertOrUpdate( Realm realm, LiveTextAnswer object, Map<RealmModel, Long> cache )
    {
        if( object instanceof RealmObjectProxy && !RealmObject.isFrozen( object ) )
        {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if( proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().getPath().equals( realm.getPath() ) )
            {
                return proxy.b().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable( LiveTextAnswer.class );
        long tableNativePtr = table.f;
        RealmSchema schema = realm.getSchema();
        LiveTextAnswerColumnInfo columnInfo = (LiveTextAnswerColumnInfo) schema.getColumnInfo( LiveTextAnswer.class );
        long rowIndex = OsObject.createRow( table );
        cache.put( object, rowIndex );
        LiveAnswer answerObj = ( (LiveTextAnswerRealmInterface) object ).realmGet$answer();
        if( answerObj != null )
        {
            Long cacheanswer = cache.get( answerObj );
            if( cacheanswer == null )
            {
                cacheanswer = LiveAnswerRealmProxy.insertOrUpdate( realm, answerObj, cache );
            }
            Table.nativeSetLink( tableNativePtr, columnInfo.answerColIndex, rowIndex, cacheanswer, false );
        }
        else
        {
            Table.nativeNullifyLink( tableNativePtr, columnInfo.answerColIndex, rowIndex );
        }
        String realmGetterValueResult = ( (LiveTextAnswerRealmInterface) object ).realmGet$value();
        if( realmGetterValueResult != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.valueColIndex, rowIndex, realmGetterValueResult, false );
        }
        else
        {
            Table.nativeSetNull( tableNativePtr, columnInfo.valueColIndex, rowIndex, false );
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once, then writes each object in the
     * iterator.
     */
    public static void insertOrUpdate( Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache )
    {
        Table table = realm.getTable( LiveTextAnswer.class );
        long tableNativePtr = table.f;
        RealmSchema schema = realm.getSchema();
        LiveTextAnswerColumnInfo columnInfo = (LiveTextAnswerColumnInfo) schema.getColumnInfo( LiveTextAnswer.class );
        LiveTextAnswer object = null;
        while( objects.hasNext() )
        {
            object = (LiveTextAnswer) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator produces one row.
            if( cache.containsKey( object ) )
            {
                continue;
            }
            if( object instanceof RealmObjectProxy && !RealmObject.isFrozen( object ) )
            {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if( proxy.b().getRealm$realm() != null && proxy.b().getRealm$realm().getPath().equals( realm.getPath() ) )
                {
                    // A managed object from the same path is recorded under its existing row
                    // index, and nothing is written for it.
                    cache.put( object, proxy.b().getRow$realm().getIndex() );
                    continue;
                }
            }
            // As in the single-object version, the cache entry is made before the link is
            // followed.
            long rowIndex = OsObject.createRow( table );
            cache.put( object, rowIndex );
            LiveAnswer answerObj = ( (LiveTextAnswerRealmInterface) object ).realmGet$answer();
            if( answerObj != null )
            {
                Long cacheanswer = cache.get( answerObj );
                if( cacheanswer == null )
                {
                    cacheanswer = LiveAnswerRealmProxy.insertOrUpdate( realm, answerObj, cache );
                }
                Table.nativeSetLink( tableNativePtr, columnInfo.answerColIndex, rowIndex, cacheanswer, false );
            }
            else
            {
                Table.nativeNullifyLink( tableNativePtr, columnInfo.answerColIndex, rowIndex );
            }
            String realmGetterValueResult = ( (LiveTextAnswerRealmInterface) object ).realmGet$value();
            if( realmGetterValueResult != null )
            {
                Table.nativeSetString( tableNativePtr, columnInfo.valueColIndex, rowIndex, realmGetterValueResult, false );
            }
            else
            {
                Table.nativeSetNull( tableNativePtr, columnInfo.valueColIndex, rowIndex, false );
            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth levels of links; it returns null once
     * currentDepth exceeds maxDepth or when realmObject is null.
     */
    public static LiveTextAnswer createDetachedCopy( LiveTextAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache )
    {
        if( currentDepth > maxDepth || realmObject == null )
        {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get( realmObject );
        LiveTextAnswer unmanagedObject;
        if( cachedObject == null )
        {
            unmanagedObject = new LiveTextAnswer();
            // Records the depth at which the copy was first made, so a later visit can tell
            // whether its fields were filled with enough depth left.
            cache.put( realmObject, new RealmObjectProxy.CacheData<RealmModel>( currentDepth, unmanagedObject ) );
        }
        else
        {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if( currentDepth >= cachedObject.minDepth )
            {
                // Reached at the same depth or deeper than before, the existing copy already holds
                // at least as much, so it is returned as is.
                return (LiveTextAnswer) cachedObject.object;
            }
            unmanagedObject = (LiveTextAnswer) cachedObject.object;
            // Reached at a shallower depth, the same copy is refilled. For example, first made at
            // depth 2 with maxDepth 2, its answer was copied at depth 3 and came out null; reached
            // again at depth 1, the answer is recopied at depth 2.
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ( (RealmObjectProxy) realmObject ).b().getRealm$realm();
        // The linked answer is copied one level deeper with the same cache, so shared LiveAnswer
        // objects map to the same detached copy.
        unmanagedObject.realmSet$answer( LiveAnswerRealmProxy.createDetachedCopy( realmObject.realmGet$answer(), currentDepth + 1, maxDepth, cache ) );
        unmanagedObject.realmSet$value( realmObject.realmGet$value() );
        return unmanagedObject;
    }
}
